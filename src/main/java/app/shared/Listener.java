package app.shared;

import kotlin.Function;

/**
 * Marker type that adds nothing to Invokable, so Invokable behaviour applies unchanged.
 */
public interface Listener extends Function
{
}
