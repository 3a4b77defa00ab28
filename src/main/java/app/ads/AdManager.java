/*
 * Static entry points that decide whether to show or load AdMob interstitial, native and banner
 * ads, then hand the actual work to ads.AdManager using the ad unit holders defined here. Each
 * show and load method first checks the remote switch AdConfig.adsEnabled, network availability
 * and the process-wide testAdSeen flag, and on any of these it hides the target views or runs the
 * caller's action at once. checkTestAd sets testAdSeen from a loaded native ad's headline, so one
 * match turns off later ad display for the process. Interstitial calls for the two counted holders
 * share static counters with configured frequencies, while loads reuse the shared request, loading
 * dialog and shimmer reference kept in ads.AdManager.
 */
package app.ads;

import kotlin.collections.ArraysKt;

import holder.NativeAdHolder;

import config.AdConfig;

import callbacks.NativeCallback;

import ads.AdViewListener;
import ads.BannerSize;
import ads.InterstitialLoadCallback;
import ads.NativeAdListener;

import banners.BannerHolder;

import dialogs.RatingDialog;
import dialogs.RatingOptions;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import handlers.NativeLoadHandler;

import banner.BannerViewHolder;

import viewcallbacks.GroupCallback;

import adcallbacks.LoadCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import app.ui.base.BaseActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.brivebex.ads.AppOpenUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.valtavo.test.funny.filter.prank.R;

import androidx.appcompat.app.AppCompatActivity;

import adunits.AdHolder;

import java.util.List;

//====================== AdManager  ============================
public abstract class AdManager
{
   /**
    * These holders are neither interstitialHolder nor interstitialHolderB, so showInterstitial
    * applies no frequency counting to them and every call with one of them goes straight to a
    * load.
    */
   public static final AdHolder uncappedInterstitialA = new AdHolder("ADMOB_AD_UNIT_ID_01", 0);
   public static final AdHolder uncappedInterstitialB = new AdHolder("ADMOB_AD_UNIT_ID_02", 0);
   public static final AdHolder uncappedInterstitialC = new AdHolder("ADMOB_AD_UNIT_ID_03", 0);
   /**
    * Per-process call counts for interstitialHolder and interstitialHolderB; they only grow and
    * are compared modulo the configured frequency.
    */
   public static int interCounter = 0;
   public static int interCounterB = 0;
   /**
    * Counts showRatingDialog calls made with onceADay set.
    */
   public static int ratingCounter = 0;
   /**
    * Once true, every show and load method here skips ads, and checkTestAd stops re-checking, so
    * nothing in this class clears it again.
    */
   public static boolean testAdSeen = false;
   public static boolean introNativeLoaded = false;

   //=================================================================================================
   public static final AdHolder interstitialHolder = new AdHolder("ADMOB_AD_UNIT_ID_04", 0);
   /**
    * Counted against AdConfig.interstitialFrequencyB through interCounterB, while
    * interstitialHolder above uses interstitialFrequency and interCounter.
    */
   public static final AdHolder interstitialHolderB=new AdHolder("ADMOB_AD_UNIT_ID_05", 0);
   //=================================================================================================
   public static final NativeAdHolder nativeHolderA = new NativeAdHolder("ADMOB_AD_UNIT_ID_06");
   /**
    * Each native holder keeps one loaded ad in nativeAd; loadNative sends no request while that
    * field is set.
    */
   public static final NativeAdHolder nativeHolderB = new NativeAdHolder("ADMOB_AD_UNIT_ID_07");
   public static final NativeAdHolder nativeHolderC = new NativeAdHolder("ADMOB_AD_UNIT_ID_08");
   public static final NativeAdHolder nativeHolderD = new NativeAdHolder("ADMOB_AD_UNIT_ID_09");
   public static final NativeAdHolder nativeHolderE = new NativeAdHolder("ADMOB_AD_UNIT_ID_10");
   public static final NativeAdHolder nativeHolderF = new NativeAdHolder("ADMOB_AD_UNIT_ID_11");
   public static final NativeAdHolder nativeHolderG = new NativeAdHolder("ADMOB_AD_UNIT_ID_12");
   public static final NativeAdHolder nativeHolderH = new NativeAdHolder("ADMOB_AD_UNIT_ID_13");
   public static final NativeAdHolder nativeHolderI = new NativeAdHolder("ADMOB_AD_UNIT_ID_14");
   /**
    * Plain unit-id strings of the type showBanner takes; the BannerHolder fields below are the
    * type loadBanner takes and get their ids in the static block.
    */
   public static final String bannerUnitA = "ADMOB_AD_UNIT_ID_15";
   public static final BannerHolder collapsibleHolderA;
   public static final String bannerUnitB = "ADMOB_AD_UNIT_ID_17";
   public static final BannerHolder collapsibleHolderB;
   public static final String bannerUnitC = "ADMOB_AD_UNIT_ID_19";
   public static final BannerHolder collapsibleHolderC;

   /**
    * Each collapsible-banner holder is built with type 11 and then gets its ad unit id set.
    */
   static
   {
       final BannerHolder holderA = new BannerHolder(11, false);
       holderA.adUnitId = "ADMOB_AD_UNIT_ID_16";
       collapsibleHolderA = holderA;
       final BannerHolder holderB = new BannerHolder(11, false);
       holderB.adUnitId = "ADMOB_AD_UNIT_ID_18";
       collapsibleHolderB = holderB;
       final BannerHolder holderC = new BannerHolder(11, false);
       holderC.adUnitId = "ADMOB_AD_UNIT_ID_20";
       collapsibleHolderC = holderC;
   }

    // Flags the native ad as a test ad when its headline matches a known localized "test ad" label.
    public static final void checkTestAd(final NativeAd nativeAd)
    {
        // Once a test ad has been seen the flag stays set and no further headlines are examined.
        if( testAdSeen != true )
        {
        // With the remote check set to anything other than "1", the flag stays false and ads keep
        // showing.
        if( AdConfig.checkTestAds.equals("1") !=  true )
        {
            testAdSeen = false;
        }
         else
        {
         try
            {
            // Worked example: headline "Test Ad: Hello" becomes "TestAd:Hello" once spaces are
            // removed, splits on ":" into ["TestAd", "Hello"], and the first piece is looked up in
            // the label array below.
            String currentWord = String.valueOf(nativeAd.getHeadline()) ;
            currentWord = currentWord.replace(" ","");
            final List wordsList = StringsKt.split(currentWord, new String[]{":"}, false, 0);
            final String firstWord = (String) wordsList.get(0);
            Log.d("===Native",(String) wordsList.get(0));

                final String[] testAdLabels = new String[]{"TestAd", "Anunciodeprueba", "Annoncetest", "테스트광고", "Annuncioditesto", "Testanzeige",
            "TesIklan", "Anúnciodeteste", "Тестовоеобъявление", "পরীক্ষামূলকবিজ্ঞাপন",
            "জাঁচবিজ্ঞাপন", "إعلانتجريبي", "Quảngcáothửnghiệm"};

                    // indexOf returns -1 when absent, so only an exact, case-sensitive match of
                    // the first piece sets the flag.
                    if( ArraysKt.indexOf(testAdLabels,firstWord) >= 0 )
                           testAdSeen = true;
                    else
                            testAdSeen =false;
            }
            catch(final Exception e)
            {
                // Any failure while reading the headline, such as a null ad, is treated as a test
                // ad and turns ads off for the rest of the process.
                testAdSeen = true;
                Log.d("===Native","Error");
            }
       }
      }
    }

    /**
     * Shows an interstitial behind a full-screen loading dialog. If ads are off, offline,
     * suppressed or skipped by frequency, action runs directly instead. On the load path action
     * goes to the load callback wrapped in AdLoader.
     */
    public static final void showInterstitial(final AppCompatActivity activity, final AdHolder interHolder,final Function0 action)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(interHolder, "interHolder");
        if( AdConfig.adsEnabled.equals("0") || ads.AdManager.isNetworkAvailable(activity) != true )
        {
                action.invoke();
        }
        else  if( testAdSeen == true )
        {
                    action.invoke();
        }
        else{
              // Only interstitialHolder and interstitialHolderB are frequency-counted; any other
              // holder falls through to an unconditional load.
              if( interHolder.equals(interstitialHolderB)==true )
              {
                   // A frequency of "0" means this ad is never shown, and the counter is not
                   // advanced.
                   if( AdConfig.interstitialFrequencyB.equals("0")==true )
                   {
                            action.invoke();
                            return;
                   }
                  ++interCounterB;
                  // Worked example with frequency "3": calls 1 and 2 leave remainders 1 and 2 and
                  // just run the action, call 3 leaves 0 and loads an ad. A non-numeric value
                  // makes parseInt throw NumberFormatException.
                  if( interCounterB%Integer.parseInt(AdConfig.interstitialFrequencyB) != 0 )
                 {
                             action.invoke();
                             return;
                  }
             }
            else if( interHolder.equals(interstitialHolder)==true )
            {

                     if( AdConfig.interstitialFrequency.equals("0")==true )
                         {
                          action.invoke();
                          return;
                 }
                 ++interCounter;
                 if( interCounter%Integer.parseInt(AdConfig.interstitialFrequency) != 0 )
                    {
                          action.invoke();
                          return;
                }
          }

                    AppOpenUtils appOpenUtils = AppOpenUtils.getInstance();
                    loader.AdLoader actionWrapper = new loader.AdLoader(action, 6);

                    // The shared interstitial state in ads.AdManager is reset before each load, so
                    // a previously loaded ad is dropped rather than reused.
                    appOpenUtils.interstitialPending = true;
                    ads.AdManager.interstitialAd = null;
                    ads.AdManager.interstitialShowing = false;
                    // The request is built once with the shared HTTP timeout and then reused by
                    // later interstitial loads and by loadNative.
                    if( ads.AdManager.adRequest == null )
                    {
                       final int timeout = ads.AdManager.timeoutMillis;
                       ads.AdManager.adRequest = (((new AdRequest.Builder()).setHttpTimeoutMillis(timeout)).build());
                     }

                if( ads.AdManager.isNetworkAvailable(activity) != true )
                        action.invoke();
                else
               {
                    // A new dialog replaces whatever ads.AdManager.loadingDialog held, and each
                    // step below re-reads that shared field.
                    ads.AdManager.loadingDialog = new Dialog(activity);
                    final Dialog dialog = ads.AdManager.loadingDialog;
                    if( dialog != null)
                         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


                    final Dialog dialog1 = ads.AdManager.loadingDialog;
                    if( dialog1 != null )
                         dialog1.setContentView(R.layout.dialog_load_ads);


                    final Dialog dialog2 = ads.AdManager.loadingDialog;
                    // Not cancelable, so the user cannot back out of the loading screen while the
                    // request runs.
                    if( dialog2 != null )
                         dialog2.setCancelable(false);


                    final Dialog dialog3 = ads.AdManager.loadingDialog;
                    final Window window;
                    if( dialog3 != null )
                       window = dialog3.getWindow();
                      else
                        window = null;
                     // checkNotNull throws NullPointerException if the dialog has no window,
                     // ending the call before any ad is requested.
                     Intrinsics.checkNotNull(window);
                     window.setBackgroundDrawable( new ColorDrawable(Color.WHITE) );

                     final Dialog dialog4 = ads.AdManager.loadingDialog;
                     final Window window2;
                     if( dialog4 != null )
                         window2 = dialog4.getWindow();
                     else
                         window2 = null;
                         Intrinsics.checkNotNull(window2);
                          // MATCH_PARENT both ways, so the dialog covers the whole screen.
                          window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                     final Dialog dialog5 = ads.AdManager.loadingDialog;
                     final LottieAnimationView ivAnimation;
                     if( dialog5 != null)
                     ivAnimation =  (LottieAnimationView)dialog5.findViewById(R.id.iv_ad);
                     else
                      ivAnimation = null;
                     if( ivAnimation != null)
                    {
                          ivAnimation.setAnimation(R.raw.ad_anim);
                    }

                     // A finishing activity cannot show a dialog, so showing is skipped then; any
                     // exception from show is swallowed and the load below still runs.
                     try
                      {
                          if( ((Activity)activity).isFinishing() != true )
                          {
                              final Dialog dialog6 = ads.AdManager.loadingDialog;
                              if ( dialog6 != null && dialog6.isShowing() != true )
                             {
                                 final Dialog dialog7 = ads.AdManager.loadingDialog;
                                 if( dialog7 != null )
                                  dialog7.show();
                                 }
                              }
                    }catch (final Exception e){}

                    final Dialog dialog8 = ads.AdManager.loadingDialog;
                    final String adUnitId = interHolder.adUnitId;
                    final AdRequest adRequest = ads.AdManager.adRequest;
                    // Throws if the shared request is missing, though the block above builds it
                    // whenever it is absent.
                    Intrinsics.checkNotNull(adRequest);
                    final AdRequest request =adRequest;
                    InterstitialAd.load(activity, adUnitId, request , new InterstitialLoadCallback(actionWrapper , activity));
                }

        }
    }

/**
 * Hides the container when ads are off, offline or a test ad was seen; otherwise asks
 * ads.AdManager to show the holder's ad in the medium native layout, with a NativeCallback built
 * around the container.
 */
public static final void showNative(final BaseActivity activity,final NativeAdHolder nativeHolder,
                                    final FrameLayout container)
{
   Intrinsics.checkNotNullParameter(nativeHolder, "nativeHolder");
   if( AdConfig.adsEnabled.equals("0") || ads.AdManager.isNetworkAvailable(activity) != true )
   {
          container.setVisibility(View.GONE);
   }
   else if( testAdSeen == true )
   {
         container.setVisibility(View.GONE);
    }
   else
   {
       ads.AdManager.showNative(activity, nativeHolder, container,
       R.layout.native_ad_layout_medium, BannerSize.MEDIUM, new NativeCallback((Object)container));
   }
}

/**
 * Preloads a native ad into the holder for a later show; nothing is requested when ads are off,
 * offline, a test ad was seen, or the holder already has an ad.
 */
public static final void loadNative(final BaseActivity activity, final NativeAdHolder nativeHolder)
{
       Intrinsics.checkNotNullParameter(nativeHolder, "nativeHolder");
       if( testAdSeen != true )
       {
            if( AdConfig.adsEnabled.equals("0") == true || ads.AdManager.isNetworkAvailable(activity) != true )
          {
             return;
          }
        else
          {
            LoadCallback callback = new LoadCallback();
            if( ads.AdManager.isNetworkAvailable(activity) != false )
             {
                  // An ad already in the holder is kept, so repeated calls do not stack requests.
                  if( (NativeAd)nativeHolder.nativeAd != null )
                      Log.d("===AdsLoadsNative","Native not null");
                  else{
                          // isLoading is set before the request goes out; the handler and listener
                          // built below both receive this holder.
                          nativeHolder.isLoading = true;
                          // Video in native ads starts with sound on.
                          final VideoOptions videoOptions = (new VideoOptions.Builder()).setStartMuted(false).build();
                          Intrinsics.checkNotNullExpressionValue(videoOptions, "build(...)");
                           // NativeLoadHandler receives the loaded ad and NativeAdListener
                           // receives load events; both share the same LoadCallback.
                           final com.google.android.gms.ads.AdLoader builtLoader = (
                                  ( new AdLoader.Builder(
                                          activity,
                                          ((String)nativeHolder.adUnitId)) ).forNativeAd(
                                          new NativeLoadHandler(6, nativeHolder, callback))
                             ).withAdListener(new NativeAdListener(nativeHolder, callback))
                             .withNativeAdOptions((new com.google.android.gms.ads.nativead.NativeAdOptions.Builder()).setVideoOptions(videoOptions).build()).build();
                           Intrinsics.checkNotNullExpressionValue(builtLoader, "build(...)");
                           final com.google.android.gms.ads.AdLoader adLoader = builtLoader;
                           final AdRequest adRequest = ads.AdManager.adRequest;
                           // The shared request exists from the time ads.AdManager loads.
                           if( adRequest != null )
                          adLoader.loadAd(adRequest);
                  }

                }

        }
    }
}

/**
 * Shows a banner for the given unit id through ads.AdManager, using a BannerHolder made around
 * container and layoutBanner; both views are hidden when ads are off, offline or a test ad was
 * seen.
 */
public static final void showBanner(final BaseActivity activity, final String bannerId, final FrameLayout container, final View layoutBanner)
{
    Intrinsics.checkNotNullParameter(bannerId, "bannerId");
     if( ads.AdManager.isNetworkAvailable(activity) == true && AdConfig.adsEnabled.equals("0") != true )
      {
               if( testAdSeen == true )
              {
                   container.setVisibility(View.GONE);
                   layoutBanner.setVisibility(View.GONE);
              }
            else
              {
                  // Network is checked again here; if it dropped since the first check, both views
                  // are hidden.
                  if( ads.AdManager.isNetworkAvailable(activity) != false )
                  {

                      ads.AdManager.showBanner(activity, bannerId, container, new BannerHolder(container, false ,layoutBanner,13));
                  }
                 else
                 {
                        container.setVisibility(View.GONE);
                        layoutBanner.setVisibility(View.GONE);
                }
         }
       }
        else
        {
            container.setVisibility(View.GONE);
            layoutBanner.setVisibility(View.GONE);
    }
}

   /**
    * Builds a fresh collapsible AdView for the holder's unit id, shows a shimmer placeholder in
    * the container while it loads, and leaves the result to AdViewListener; both views are hidden
    * when ads are off, offline or a test ad was seen.
    */
   public static final void loadBanner(final BaseActivity activity , final BannerHolder bannerId, final FrameLayout container, final View layoutBanner)
    {
            Intrinsics.checkNotNullParameter(bannerId, "bannerId");
            if( ads.AdManager.isNetworkAvailable(activity) != true || AdConfig.adsEnabled.equals("0") == true )
            {
                container.setVisibility(View.GONE);
                layoutBanner.setVisibility(View.GONE);
                return;
            }
            else
            {
                if( testAdSeen == true )
                {
                       container.setVisibility(View.GONE);
                       layoutBanner.setVisibility(View.GONE);
                       return;
                 }
               else
               {
                      if( ads.AdManager.isNetworkAvailable(activity) != false )
                      {
                           final BannerViewHolder viewHolder = new BannerViewHolder(
                                   container, (Activity)activity, (View)layoutBanner, 2);

                          // A third network check; on failure only the container is hidden here,
                          // not layoutBanner.
                          if( ads.AdManager.isNetworkAvailable(activity) != true )
                          {
                               container.setVisibility(View.GONE);
                               return;
                         }
                          else
                          {
                              // Any earlier AdView in this holder is destroyed and detached first,
                              // so reloading the same holder does not leave the old banner live in
                              // the container.
                              AdView oldAdView = (AdView)bannerId.adView;
                              if( oldAdView != null )
                                  oldAdView.destroy();

                              oldAdView = (AdView)bannerId.adView;
                              if( oldAdView != null )
                                  container.removeView((View)oldAdView);

                              // The new AdView is stored back in the holder, so the holder refers
                              // to the latest banner.
                              bannerId.adView = new AdView(activity);

                              AdView newAdView = (AdView)bannerId.adView;
                              if( newAdView != null )
                                  newAdView.setAdUnitId(((String)bannerId.adUnitId));

                              final View shimmerView = (activity.getLayoutInflater()).inflate(R.layout.layout_shimmer, (ViewGroup)null, false);

                              final FrameLayout frame;
                              try
                               {
                                    // The container is emptied, then the shimmer goes in at index
                                    // 0 and the ad view at index 1 above it; a failure here is
                                    // ignored and loading continues.
                                    frame = container;
                                    frame.removeAllViews();
                                    container.addView(shimmerView, 0);
                                    frame.addView((AdView)bannerId.adView, 1);
                                }
                               catch (final Exception e)
                                {

                               }

                              // The adaptive size is set on the view and also passed to the
                              // listener below.
                              final AdSize adSize = ads.AdManager.adaptiveAdSize(activity);
                              AdView adView = (AdView)bannerId.adView;
                              if( adView != null )
                                  adView.setAdSize(adSize);

                              final ShimmerFrameLayout shimmer = (ShimmerFrameLayout) shimmerView.findViewById(R.id.shimmer_layout);
                              // The shimmer is also stored in the shared
                              // ads.AdManager.shimmerLayout, so a later banner load replaces this
                              // reference.
                              ads.AdManager.shimmerLayout = shimmer;
                              if( shimmer != null )
                                  shimmer.startShimmer();

                              adView = (AdView)bannerId.adView;
                              if( adView != null )
                              {
                                  AdViewListener bannerListener = new AdViewListener(bannerId, container, shimmerView, viewHolder, adSize);
                                  adView.setAdListener(bannerListener);
                              }

                              // The "collapsible"/"bottom" network extra asks AdMob for a
                              // collapsible banner anchored at the bottom; this request is built
                              // per call rather than taken from the shared one.
                              Bundle extras = new Bundle();
                              extras.putString("collapsible", "bottom");
                              final com.google.android.gms.ads.AdRequest request = ((new com.google.android.gms.ads.AdRequest.Builder())
                                      .addNetworkExtrasBundle(AdMobAdapter.class, extras )).build();
                              Intrinsics.checkNotNullExpressionValue(request, "build(...)");

                              adView = (AdView)bannerId.adView;
                              if( adView != null )
                                  adView.loadAd(request);
                              Log.e(" Admod","loadAdBanner");

                       }

                    } else
                     {
                            container.setVisibility(View.GONE);
                            layoutBanner.setVisibility(View.GONE);
                     }

                }

        }
    }

        /**
         * Shorthand for showInterstitial with interstitialHolder, so these calls count against
         * interCounter and AdConfig.interstitialFrequency.
         */
        public static final void showInterstitialDefault(final AppCompatActivity activity,final Function0 action)
        {
           Intrinsics.checkNotNullParameter(activity, "activity");
           showInterstitial(activity,interstitialHolder,action);

        }

/**
 * Shows a medium native ad in any ViewGroup from a FragmentActivity, delegating to ads.AdManager
 * with a GroupCallback around the container.
 */
public static final void showNativeInFragment(final FragmentActivity activity,final ViewGroup container, final NativeAdHolder nativeHolder)
{
    Intrinsics.checkNotNullParameter(nativeHolder, "nativeHolder");
   // testAdSeen is checked before the ads and network checks here. Either way the container ends
   // up hidden.
   if( testAdSeen == true)
  {
         container.setVisibility(View.GONE);
  }
   else{
    if( AdConfig.adsEnabled.equals("0")==true || ads.AdManager.isNetworkAvailable(activity)!=true  )
    {
             container.setVisibility(View.GONE);
     }
    else
    {
         ads.AdManager.showNativeInFragment(R.layout.native_ad_layout_medium, nativeHolder, new GroupCallback(container, 6), activity, container);
    }
  }
}

// With onceADay set, the dialog only shows on the third call.
public static final void showRatingDialog(final Context context,final boolean onceADay)
{
        // Without onceADay the counter is untouched and the dialog shows on every call; with it,
        // the counter keeps growing past 3, so the fourth and later calls return too.
        if ( onceADay == true )
        {
            ratingCounter++;
            if( ratingCounter!=3 )
                return;
        }


        // The cast throws ClassCastException unless the context is an Activity.
        Activity act = (Activity)context;
        RatingOptions options = new RatingOptions(act);
        options.threshold = 0;
        options.title = context.getString(R.string.rate);
        options.iconResId = R.mipmap.ic_launcher;
        options.supportEmail = "support@developer.example";
        // The rating and feedback handlers each get their own AppContext around the same context.
        options.ratingHandler = new AppContext(context);
        options.forceShow=false;
        options.cancelable=true;
        options.showFeedback=true;
        options.laterText = "Maybe Later";
        options.feedbackHandler = (new AppContext(context));
        options.accentColor = Color.parseColor("#FDAC29");
        final RatingDialog dialog = new RatingDialog(  act, options );
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
