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

/**
 * Function reference to ActivityVideoPreviewBinding.inflate(LayoutInflater). It looks up each
 * required child in a fixed order and fails on the first one missing.
 */
public final class ActivityVideoPreviewBindingInflater extends FunctionReferenceImpl implements Function1 {
   public static final ActivityVideoPreviewBindingInflater INSTANCE = new ActivityVideoPreviewBindingInflater(1, ActivityVideoPreviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/valtavo/test/funny/filter/prank/databinding/ActivityVideoPreviewBinding;", 0);

   public ActivityVideoPreviewBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object argument) {
      LayoutInflater inflater = (LayoutInflater) argument;
      // Inflated with no parent and attachToRoot false, so the caller attaches the root itself.
      // The root must be a ConstraintLayout for the cast below.
      View root = inflater.inflate(2131492900, null, false);
      // tracks the id being looked up so the error can name the missing view
      int missingId = 2131296413;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, 2131296413);
      if (backButton != null) {
         missingId = 2131296414;
         ImageView doneButton = (ImageView) ViewBindings.findChildViewById(root, 2131296414);
         if (doneButton != null) {
            missingId = 2131296573;
            FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(root, 2131296573);
            if (bannerContainer != null) {
               ConstraintLayout rootView = (ConstraintLayout) root;
               missingId = 2131297190;
               VideoView video = (VideoView) ViewBindings.findChildViewById(root, 2131297190);
               if (video != null) {
                  missingId = 2131297192;
                  View bannerView = ViewBindings.findChildViewById(root, 2131297192);
                  if (bannerView != null) {
                     return new ActivityVideoPreviewBinding(rootView, backButton, doneButton, bannerContainer, video, bannerView);
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. missingId still holds that lookup's id, so the
      // message names the first absent view, not every absent one.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
