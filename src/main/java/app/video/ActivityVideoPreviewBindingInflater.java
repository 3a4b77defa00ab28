/*
 * Inflates the video preview layout and wraps its root and five child views in an
 * ActivityVideoPreviewBinding, exposed as a one-argument function through the shared INSTANCE.
 * Each required child is looked up in turn, and the first one found absent stops the chain, with
 * its resource name placed in a NullPointerException.
 */
package app.video;

import databinding.ActivityVideoPreviewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.valtavo.test.funny.filter.prank.R;

public final class ActivityVideoPreviewBindingInflater extends FunctionReferenceImpl implements Function1 {
   /**
    * A single shared instance; arity 1 matches invoke, which takes one LayoutInflater argument.
    */
   public static final ActivityVideoPreviewBindingInflater INSTANCE = new ActivityVideoPreviewBindingInflater(1, ActivityVideoPreviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/valtavo/test/funny/filter/prank/databinding/ActivityVideoPreviewBinding;", 0);

   public ActivityVideoPreviewBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object argument) {
      LayoutInflater inflater = (LayoutInflater) argument;
      // The layout is inflated with no parent and attachToRoot false, so the caller is left to
      // attach the returned root.
      View root = inflater.inflate(R.layout.activity_video_preview, null, false);
      // tracks the id being looked up so the error can name the missing view
      int missingId = R.id.backButton;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, R.id.backButton);
      if (backButton != null) {
         missingId = R.id.doneButton;
         ImageView doneButton = (ImageView) ViewBindings.findChildViewById(root, R.id.doneButton);
         if (doneButton != null) {
            missingId = R.id.bannerContainer;
            FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.bannerContainer);
            if (bannerContainer != null) {
               // The root itself is cast rather than looked up, so missingId is not changed here;
               // a root element that is not a ConstraintLayout throws ClassCastException instead.
               ConstraintLayout rootView = (ConstraintLayout) root;
               missingId = R.id.video;
               VideoView video = (VideoView) ViewBindings.findChildViewById(root, R.id.video);
               if (video != null) {
                  missingId = R.id.bannerView;
                  View bannerView = ViewBindings.findChildViewById(root, R.id.bannerView);
                  if (bannerView != null) {
                     return new ActivityVideoPreviewBinding(rootView, backButton, doneButton, bannerContainer, video, bannerView);
                  }
               }
            }
         }
      }

      // This is reached only after a lookup returned null, and missingId was set just before that
      // lookup; for example, with doneButton absent it still holds R.id.doneButton, so the message
      // names that view.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
