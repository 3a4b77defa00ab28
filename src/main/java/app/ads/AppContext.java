/*
 * Wraps a Context for the rating dialog's rating and feedback handlers.
 */
package app.ads;

import android.content.Context;

public final class AppContext
{
    public final Context context;
    public AppContext(Context context){this.context =context;}
}
