/*
 * Receives callbacks from ad SDK listeners, a barcode scanner, OAuth sign-in and dialog callbacks
 * on one object, and passes each call to a wrapped target chosen by the integer kind set at
 * construction. Most ad events become a SparseArray payload handed to the callback or ad function
 * that the target holds. Each payload has an event code, a companion key set to null or
 * Void.class, and sometimes an ad object, an error wrapper, a reward map or an ad list. Each
 * method casts target for itself, so a listener must only receive the callbacks that match its
 * kind; any other pairing throws ClassCastException. Other methods work on activities, fragments
 * or layouts directly: they set a result and finish, hide a container, or read a device
 * identifier.
 */
package listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.teldalor.wannengtongbuzhushou.activity.FileSelectorActivity;
import com.teldalor.wannengtongbuzhushou.activity.ScanActivity;
import com.teldalor.wannengtongbuzhushou.fragment.RecordsFragment;
import com.teldalor.wannengtongbuzhushou.net.socket.ClientManager;
import com.brivatec.gremorelib.outmanager.listener.IOutRewardCallback;

import mediation.gdt.bridge.AdErrorWrapper;
import bridge.AdEvents;
import mediation.gdt.bridge.BidListener;
import mediation.gdt.bridge.CallbackHolder;
import bridge.ExpressHolder;
import mediation.gdt.bridge.NativeAdEventForwarder;
import bridge.NativeHolder;
import bridge.NativeListHolder;
import bridge.RewardAdEvents;
import bridge.RewardAdHolder;
import mediation.gdt.bridge.UnifiedAdFunction;
import bridge.VideoHolder;
import callback.OutAdCallback;
import dialog.DialogClickCallback;
import listener.adapter.GdtSdkInitializer;
import listener.adapter.GromoreAdHolder;
import listener.adapter.NotifyHolder;
import listener.adapter.SendTask;
import logging.Logger;
import transport.MsgType;
import oauth.OAuthResult;
import oauth.OAuthSuccess;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class GdtDialogCallback implements NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener, NativeExpressMediaListener, NativeADUnifiedListener, UnifiedInterstitialADListener, RewardVideoADListener, SplashADListener, OutAdCallback, IOutRewardCallback, DialogClickCallback, BarcodeCallback, TTAdDislike.DislikeInteractionCallback {
  /**
   * Receiver of every forwarded call, fixed for the listener's lifetime; its runtime type must
   * suit kind, for example GromoreAdHolder for 2, NativeHolder for 6 and ExpressHolder for 7.
   */
  public final Object target;
  // Selects which role this listener plays for the wrapped target.
  public int kind;
  /**
   * General constructor; the caller is responsible for pairing kind with a target of the type the
   * callbacks for that kind cast to.
   */
  public GdtDialogCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Field targets are fixed to kind 14, and setAccessible(true) runs here so later reflective
   * access to the field does not fail its access check.
   */
  public GdtDialogCallback(Field target) {
    this.kind = 14;
    this.target = target;
    target.setAccessible(true);
  }

  /**
   * Delegates to the single-argument Field constructor, so kind is 14 and the field is made
   * accessible whatever variant is passed.
   */
  public GdtDialogCallback(Field field, int variant) {
    this(field);
  }

  /**
   * Fixes kind to 12, the OAuth role; onSuccess and onFailure cast target to WebViewActivity.
   */
  public GdtDialogCallback(WebViewActivity target) {
    this.kind = 12;
    this.target = target;
  }

  // Reads a device identifier from the vivo identifier content providers.
  public final String readIdentifier(int idType, String appId) {
    // idType selects the provider URI: 0 to 5 are mapped, and any other value returns null without
    // a query. For 1, 2 and 4, appId is appended to the path, so idType 1 with appId "abc" queries
    // .../IdentifierId/VAID_abc.
    Uri uri;
    switch (idType) {
      case 0:
        uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        break;
      case 1:
        uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + appId);
        break;
      case 2:
        uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + appId);
        break;
      case 3:
        uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
        break;
      case 4:
        uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + appId);
        break;
      case 5:
        uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
        break;
      default:
        uri = null;
    }
    if (uri == null) {
      return null;
    }
    String identifier = null;
    Cursor cursor = null;
    try {
      // target must be a Context here. Only the first row's "value" column is read. If the query
      // throws, or the column lookup fails and getString throws, the error is logged and null is
      // returned.
      cursor = ((Context) this.target).getContentResolver().query(uri, null, null, null, null);
      if (cursor != null && cursor.moveToNext()) {
        identifier = cursor.getString(cursor.getColumnIndex("value"));
      }
    } catch (Exception e) {
      Log.e("VMS_SDK_DB", "return cursor is error");
    } finally {
      // The finally block closes the cursor whether the read succeeded, found no row or threw, so
      // no provider cursor is left open.
      if (cursor != null) {
        cursor.close();
      }
    }
    return identifier;
  }

  @Override
  public final void barcodeResult(BarcodeResult result) {
    // hasResult makes only the first decoded result count; later frames delivered before the pause
    // are dropped.
    if (((ScanActivity) this.target).hasResult) return;

    // Results with null text are ignored and scanning continues; a result with text pauses the
    // view, stops the line animation and sets RESULT_OK with the text under "result".
    if (result.getText() != null) {
      ((ScanActivity) this.target).hasResult = true;
      ((ScanActivity) this.target).barcodeView.pause();
      ((ScanActivity) this.target).stopScanLineAnimation();

      Intent intent = new Intent();
      intent.putExtra("result", result.getText());
      ((ScanActivity) this.target).setResult(Activity.RESULT_OK, intent);
      // The follow-up runnable, built with this listener and code 12, runs on the main looper 200
      // ms later, after the result has been set.
      Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(new androidx.constraintlayout.helper.widget.FinishActivityRunnable(this, 12), 200);
    }
  }

  @Override
  public final void onADClick() {
    Logger.trace();
    // Reward-video click; nothing happens until the holder's RewardAdEvents exists.
    RewardAdEvents eventbus = ((RewardAdHolder) this.target).ad;
    if (eventbus != null) {
      eventbus.click();
    }
  }

  @Override
  public final void onADClicked() {
    // Kinds 0 and 1 notify their holders directly, and kind 2 sends event 1009 to the mGMAd
    // function when one is set. Kinds 6 and 7 call click on the holder's AdEvents. Every other
    // kind falls to default and must wrap a BidListener.
    switch (kind) {
      case 0:
        ((NotifyHolder) this.target).notifyOnClickAd();
        break;
      case 1:
        ((SendTask) this.target).notifyOnClickAd();
        break;
      case 2:
        if (((GromoreAdHolder) this.target).mGMAd != null) {
          SparseArray<Object> map = new SparseArray<Object>();
          androidx.media3.container.Helpers.putEvent(1009, map, -99999987, -99999985, Void.class);
          ((GromoreAdHolder) this.target).mGMAd.apply(map);
        }
        break;
      case 6: {
          Logger.trace();
          AdEvents eventbus = ((NativeHolder) this.target).ad;
          if (eventbus != null) {
            eventbus.click();
          }
        break;
      }
      case 7: {
          Logger.trace();
          AdEvents eventbus = ((ExpressHolder) this.target).ad;
          if (eventbus != null) {
            eventbus.click();
          }
        break;
      }
      default:
        Logger.trace();
        // The split-screen click is sent as event 60004 only when both the UnifiedAdFunction and
        // its callback exist.
        UnifiedAdFunction ad = ((BidListener) this.target).ad;
        if (ad != null && ad.callback != null) {
          SparseArray map = new SparseArray();
          androidx.media3.container.Helpers.putEvent(60004, map, -99999987, -99999985, Void.class);
          ad.callback.apply(map);
        }
    }
  }

  @Override
  public final void onADClose() {
    Logger.trace();
    RewardAdEvents eventbus = ((RewardAdHolder) this.target).ad;
    if (eventbus != null) {
      eventbus.close();
    }
  }

  @Override
  public final void onADClosed() {
    // Kind 2 sends event 1014 and kind 6 closes the native AdEvents. Every other kind, 7 included,
    // is treated as an ExpressHolder.
    switch (kind) {
      case 2:
          if (((GromoreAdHolder) this.target).mGMAd != null) {
            SparseArray<Object> map = new SparseArray<Object>();
            androidx.media3.container.Helpers.putEvent(1014, map, -99999987, -99999985, Void.class);
            ((GromoreAdHolder) this.target).mGMAd.apply(map);
          }
        break;
      case 6: {
          Logger.trace();
          AdEvents eventbus = ((NativeHolder) this.target).ad;
          if (eventbus != null) {
            eventbus.close();
          }
        break;
      }
      default: {
          Logger.trace();
          AdEvents eventbus = ((ExpressHolder) this.target).ad;
          if (eventbus != null) {
            eventbus.close();
          }
      }
    }
  }

  @Override
  public final void onADDismissed() {
    Logger.trace();
    // A dismiss is forwarded as event 60013 through the same UnifiedAdFunction that
    // onADLoaded(long) creates, so it reaches no one if loading never produced one.
    UnifiedAdFunction ad = ((BidListener) this.target).ad;
    if (ad != null && ad.callback != null) {
      SparseArray map = new SparseArray();
      androidx.media3.container.Helpers.putEvent(60013, map, -99999987, -99999985, Void.class);
      ad.callback.apply(map);
    }
  }

  @Override
  public final void onADError(AdError error) {
  }

  @Override
  public final void onADExpose() {
  }

  @Override
  public final void onADExposed() {
    // Kind 0 goes to NotifyHolder and every other kind to SendTask, matching the first two
    // branches of onADClicked.
    switch (kind) {
      case 0:
        ((NotifyHolder) this.target).notifyOnShowAd();
        break;
      default:
        ((SendTask) this.target).notifyOnShowAd();
    }
  }

  @Override
  public final void onADExposure() {
    // The exposure mirrors onADClicked: kind 2 sends 1008, kinds 6 and 7 call exposure, and the
    // default sends 60009 to the BidListener's ad function.
    switch (kind) {
      case 2:
          if (((GromoreAdHolder) this.target).mGMAd != null) {
            SparseArray<Object> map = new SparseArray<Object>();
            androidx.media3.container.Helpers.putEvent(1008, map, -99999987, -99999985, Void.class);
            ((GromoreAdHolder) this.target).mGMAd.apply(map);
          }
        break;
      case 6: {
          Logger.trace();
          AdEvents eventbus = ((NativeHolder) this.target).ad;
          if (eventbus != null) {
            eventbus.exposure();
          }
        break;
      }
      case 7: {
          Logger.trace();
          AdEvents eventbus = ((ExpressHolder) this.target).ad;
          if (eventbus != null) {
            eventbus.exposure();
          }
        break;
      }
      default:
        Logger.trace();
        UnifiedAdFunction ad = ((BidListener) this.target).ad;
        if (ad != null && ad.callback != null) {
          SparseArray map = new SparseArray();
          androidx.media3.container.Helpers.putEvent(60009, map, -99999987, -99999985, Void.class);
          ad.callback.apply(map);
        }
    }
  }

  @Override
  public final void onADLeftApplication() {
    // Kind 6 ignores leaving the app. The default sends event 60012 to the AdEvents' own ad
    // function rather than its click or close methods, and requires both to be non-null.
    switch (kind) {
      case 2:
          if (((GromoreAdHolder) this.target).mGMAd != null) {
            SparseArray<Object> map = new SparseArray<Object>();
            androidx.media3.container.Helpers.putEvent(1016, map, -99999987, -99999985, Void.class);
            ((GromoreAdHolder) this.target).mGMAd.apply(map);
          }
        break;
      case 6:
        break;
      default:
          Logger.trace();
          AdEvents eventbus = ((ExpressHolder) this.target).ad;
          if (eventbus != null && eventbus.ad != null) {
            SparseArray map = new SparseArray();
            androidx.media3.container.Helpers.putEvent(60012, map, -99999987, -99999985, Void.class);
            eventbus.ad.apply(map);
          }
    }
  }

  @Override
  public final void onADLoad() {
    Logger.trace();
    // The load event is built by hand: code 60000 under -99999987, null under -99999985, and the
    // ad events under 50005. click() on the holder runs before the callback sees the payload.
    RewardAdHolder holder = (RewardAdHolder) this.target;
    if (holder.callback != null) {
      holder.click();
      SparseArray map = new SparseArray();
      map.put(-99999987, 60000);
      map.put(-99999985, null);
      map.put(50005, holder.ad);
      holder.callback.apply(map);
    }
  }

  @Override
  public final void onADLoaded(long millisUntilFinished) {
    Logger.trace();
    // The UnifiedAdFunction is created lazily from splashAd on the first load and reused, so
    // onADClicked, onADExposure and onADDismissed find it afterwards. The remaining countdown goes
    // under 50012.
    BidListener splash = (BidListener) this.target;
    if (splash.callback != null) {
      if (splash.ad == null) {
        splash.ad = new UnifiedAdFunction(splash.splashAd, splash);
      }
      SparseArray map = new SparseArray();
      map.put(-99999987, 60000);
      map.put(-99999985, null);
      map.put(50005, splash.ad);
      map.put(50012, millisUntilFinished);
      splash.callback.apply(map);
    }
  }

  @Override
  public final void onADOpened() {
    // Kind 6 ignores opens; every other kind calls open on the ExpressHolder's AdEvents if it
    // exists.
    switch (kind) {
      case 6:
        break;
      default:
          Logger.trace();
          AdEvents eventbus = ((ExpressHolder) this.target).ad;
          if (eventbus != null) {
            eventbus.open();
          }
    }
  }

  @Override
  public final void onADPresent() {
  }

  @Override
  public final void onADReceive() {
    // Kind 2 reports one result at most: reported is shared with onNoAD, so whichever of receive
    // or no-ad arrives first is reported and later calls are ignored.
    switch (kind) {
      case 2: {
        GromoreAdHolder holder = (GromoreAdHolder) this.target;
        if (!holder.reported) {
          holder.reported = true;

          // A price is set only when a banner exists. An ECPM of zero or below is recorded as 0.0,
          // for example -1 becomes 0.0. notifyAdSuccess runs even when no banner is set.
          if (holder.banner != null) {
            // Client bidding is checked first, so if both modes report true, only setCpm runs and
            // the ECPM level is never set.
            if (((GromoreAdHolder) this.target).adManager.bidder.isClientBidding()) {
              int ecpm = ((GromoreAdHolder) this.target).banner.getECPM();
              ((GromoreAdHolder) this.target).setCpm(ecpm > 0 ? ecpm : 0.0);
            } else if (((GromoreAdHolder) this.target).adManager.bidder.isMultiBidding()) {
              ((GromoreAdHolder) this.target).setCpmLevel(((GromoreAdHolder) this.target).banner.getECPMLevel());
            }
          }

          ((GromoreAdHolder) this.target).adManager.bidder.notifyAdSuccess((GromoreAdHolder) this.target, ((GromoreAdHolder) this.target).mGMAd);
        }
        break;
      }
      case 6: {
        Logger.trace();
        // The native receive sends code 60008 with holder.ad under 50005, after holder.click() has
        // run; nothing is sent without a callback.
        NativeHolder holder = (NativeHolder) this.target;
        if (holder.callback != null) {
          holder.click();
          SparseArray map = new SparseArray();
          map.put(-99999987, 60008);
          map.put(-99999985, null);
          map.put(50005, holder.ad);
          holder.callback.apply(map);
        }
        break;
      }
      default: {
          Logger.trace();
          ExpressHolder holder = (ExpressHolder) this.target;
          if (holder.callback != null) {
            // Created on the first receive with the holder's banner view and reused afterwards, so
            // repeated receives deliver the same AdEvents.
            if (holder.ad == null) {
              holder.ad = new AdEvents(holder.bannerView, 1);
            }
            SparseArray map = new SparseArray();
            map.put(-99999987, 60008);
            map.put(-99999985, null);
            map.put(50005, holder.ad);
            holder.callback.apply(map);
          }
      }
    }
  }

  @Override
  public final void onADShow() {
    Logger.trace();
    RewardAdEvents eventbus = ((RewardAdHolder) this.target).ad;
    if (eventbus != null) {
      eventbus.show();
    }
  }

  @Override
  public final void onADStatusChanged() {
  }

  @Override
  public final void onADTick(long millisUntilFinished) {
  }

  @Override
  public final void onButtonClick(int button) {
    // The button index is forwarded under key 8095 with event 8212, and only when both config and
    // its init callback are set.
    if (((GdtSdkInitializer) this.target).config != null && ((GdtSdkInitializer) this.target).config.getInitCallback() != null) {
      SparseArray<Object> map = new SparseArray<Object>();
      androidx.media3.container.Helpers.putEvent(8212, map, -99999987, -99999985, Void.class);
      map.put(8095, button);
      ((GdtSdkInitializer) this.target).config.getInitCallback().apply(map);
    }
  }

  @Override
  public final void onCancel() {
    // Kind 16 ignores cancel. Any other kind treats target as a FrameLayout, removing its children
    // and hiding it with GONE so it takes no layout space.
    switch (kind) {
      case 16:
        break;
      default:
          ((FrameLayout) this.target).removeAllViews();
          ((FrameLayout) this.target).setVisibility(View.GONE);
    }
  }

  @Override
  public final void onConfirm() {
    // "1" is encoded with the platform default charset. The runnable with code 11 is posted 300 ms
    // later on the calling thread's Looper, so this must run on a thread that has one.
    ClientManager.getInstance().sendMsg(MsgType.CLIENT_CONFIRM, "1".getBytes());
    new Handler().postDelayed(new androidx.constraintlayout.helper.widget.FinishActivityRunnable(this, 11), 300);
  }

  @Override
  public final void onError(AdError error) {
    Objects.toString(error);
    Logger.trace();
    // A reward-video error goes out as code 60001, with the SDK error wrapped in AdErrorWrapper
    // under 50006; unlike onADLoad, click() is not called first.
    RewardAdHolder holder = (RewardAdHolder) this.target;
    if (holder.callback != null) {
      SparseArray map = new SparseArray();
      map.put(-99999987, 60001);
      map.put(-99999985, null);
      map.put(50006, new AdErrorWrapper(error));
      holder.callback.apply(map);
    }
  }

  @Override
  public final void onFailure(OAuthResult result) {
    // result must be an OAuthSuccess instance, since it is cast before its code and data are read
    // to build the failure intent.
    OAuthResult failure = (OAuthSuccess) result;
    // Failure finishes the activity with Activity.RESULT_CANCELED.
    Intent intent = kotlinx.coroutines.AdLibHelper.signInFailure(failure.code, failure.data());
    ((WebViewActivity) this.target).setResult(Activity.RESULT_CANCELED, intent);
    ((WebViewActivity) this.target).finish();
  }

  @Override
  public final void onNoAD(AdError error) {
    // Every error branch except kinds 2 and 9 sends the same payload shape as onError to its
    // target's callback: code 60001 with the wrapped error under 50006.
    switch (kind) {
      case 2: {
        GromoreAdHolder holder = (GromoreAdHolder) this.target;
        if (!holder.reported) {
          holder.reported = true;
          // A null error is reported as code -1 with a fixed fallback message, so the bidder is
          // always given a code and a text.
          holder.adManager.bidder.notifyAdFailed(error != null ? error.getErrorCode() : -1, error != null ? error.getErrorMsg() : "位置错误");
        }
        break;
      }
      case 5: {
        Objects.toString(error);
        Logger.trace();
        UnifiedAdFunction adFunction = (UnifiedAdFunction) this.target;
        if (adFunction.callback != null) {
          SparseArray map = new SparseArray();
          map.put(-99999987, 60001);
          map.put(-99999985, null);
          map.put(50006, new AdErrorWrapper(error));
          adFunction.callback.apply(map);
        }
        break;
      }
      case 6: {
        Objects.toString(error);
        Logger.trace();
        NativeHolder holder = (NativeHolder) this.target;
        if (holder.callback != null) {
          SparseArray map = new SparseArray();
          map.put(-99999987, 60001);
          map.put(-99999985, null);
          map.put(50006, new AdErrorWrapper(error));
          holder.callback.apply(map);
        }
        break;
      }
      case 7: {
        Objects.toString(error);
        Logger.trace();
        ExpressHolder expressHolder = (ExpressHolder) this.target;
        if (expressHolder.callback != null) {
          SparseArray map = new SparseArray();
          map.put(-99999987, 60001);
          map.put(-99999985, null);
          map.put(50006, new AdErrorWrapper(error));
          expressHolder.callback.apply(map);
        }
        break;
      }
      case 9:
          Objects.toString(error);
          Logger.trace();
          // List-based native loads pass the failure to NativeListHolder.notifyLoadFailed instead
          // of building a payload here.
          NativeListHolder.notifyLoadFailed((NativeListHolder) this.target, error);
        break;
      default: {
        Objects.toString(error);
        Logger.trace();
        BidListener bidder = (BidListener) this.target;
        if (bidder.callback != null) {
          SparseArray map = new SparseArray();
          map.put(-99999987, 60001);
          map.put(-99999985, null);
          map.put(50006, new AdErrorWrapper(error));
          bidder.callback.apply(map);
        }
      }
    }
  }

  @Override
  public final void onRenderFail() {
  }

  @Override
  public final void onRenderSuccess() {
  }

  @Override
  public final void onReward(Map reward) {
    Objects.toString(reward);
    Logger.trace();
    // The reward map is forwarded under 50010 with event 60007, and only when both the
    // RewardAdEvents and its callback exist.
    RewardAdEvents eventbus = ((RewardAdHolder) this.target).ad;
    if (eventbus != null && eventbus.callback != null) {
      SparseArray map = new SparseArray();
      androidx.media3.container.Helpers.putEvent(60007, map, -99999987, -99999985, Void.class);
      map.put(50010, reward);
      eventbus.callback.apply(map);
    }
  }

  @Override
  public final void onRewardEnd() {
    // Kind 15 makes target a FileSelectorActivity and sends the selection; every other kind must
    // wrap a RecordsFragment and opens its clear-confirmation dialog.
    switch (kind) {
      case 15:
          ((FileSelectorActivity) this.target).handleSend();
        break;
      default:
          ((RecordsFragment) this.target).showClearConfirmDialog();
    }
  }

  @Override
  public final void onSelected(int position, String value, boolean enforce) {
    ((FrameLayout) this.target).removeAllViews();
    ((FrameLayout) this.target).setVisibility(View.GONE);
  }

  @Override
  public final void onShow() {
    ((FrameLayout) this.target).removeAllViews();
    ((FrameLayout) this.target).setVisibility(View.GONE);
  }

  @Override
  public final void onSuccess(OAuthResult result) {
    Intent intent = new Intent();
    // Success finishes with Activity.RESULT_OK, and the JSON text goes
    // under "extra_oauth_result_json". The activity flag is set before finish.
    intent.putExtra("extra_oauth_result_json", ((OAuthSuccess) result).json.toString());
    ((WebViewActivity) this.target).f = true;
    ((WebViewActivity) this.target).setResult(Activity.RESULT_OK, intent);
    ((WebViewActivity) this.target).finish();
  }

  @Override
  public final void onVideoCached() {
    // Kind 6 and the default reward branch send the same cache payload, code 60003 with holder.ad
    // under 50005, after holder.click(). Kind 7 ignores caching.
    switch (kind) {
      case 6: {
        Logger.trace();
        NativeHolder holder = (NativeHolder) this.target;
        if (holder.callback != null) {
          holder.click();
          SparseArray map = new SparseArray();
          map.put(-99999987, 60003);
          map.put(-99999985, null);
          map.put(50005, holder.ad);
          holder.callback.apply(map);
        }
        break;
      }
      case 7:
        break;
      default: {
          Logger.trace();
          RewardAdHolder holder = (RewardAdHolder) this.target;
          if (holder.callback != null) {
            holder.click();
            SparseArray map = new SparseArray();
            map.put(-99999987, 60003);
            map.put(-99999985, null);
            map.put(50005, holder.ad);
            holder.callback.apply(map);
          }
      }
    }
  }

  @Override
  public final void onVideoComplete() {
    Logger.trace();
    // Completion calls complete on the reward events only when they exist.
    RewardAdEvents eventbus = ((RewardAdHolder) this.target).ad;
    if (eventbus != null) {
      eventbus.complete();
    }
  }

  @Override
  public final void onVideoError(NativeExpressADView adView, AdError error) {
    // Kind 4 ignores video errors. Otherwise the error goes out as code 60010 with Void.class, not
    // null, under -99999985 and the wrapped error under 50006.
    switch (kind) {
      case 4:
        break;
      default:
          Objects.toString(adView);
          Objects.toString(error);
          Logger.trace();
          VideoHolder holder = (VideoHolder) this.target;
          if (holder.callback != null) {
            SparseArray map = new SparseArray();
            map.put(-99999987, 60010);
            map.put(-99999985, Void.class);
            map.put(50006, new AdErrorWrapper(error));
            holder.callback.apply(map);
          }
    }
  }

  @Override
  public final void possibleResultPoints(List resultPoints) {
  }

  @Override
  public final void onVideoComplete(NativeExpressADView adView) {
    // Kind 4 ignores completion; every other kind sends event 60005 to the VideoHolder's callback
    // when one is set.
    switch (kind) {
      case 4:
        break;
      default:
          Objects.toString(adView);
          Logger.trace();
          VideoHolder holder = (VideoHolder) this.target;
          if (holder.callback != null) {
            SparseArray map = new SparseArray();
            androidx.media3.container.Helpers.putEvent(60005, map, -99999987, -99999985, Void.class);
            holder.callback.apply(map);
          }
    }
  }

  @Override
  public final void onADLoaded(List ads) {
    // Each loaded ad is wrapped in its own CallbackHolder, unbound and with a forwarder pointing
    // back to that holder, and the list goes under 50015. Three ads give three holders in the same
    // order.
    switch (kind) {
      case 5: {
        Objects.toString(ads);
        if (ads != null) {
          ads.size();
        }

        Logger.trace();
        UnifiedAdFunction adFunction = (UnifiedAdFunction) this.target;
        // A null list sends nothing at all, not even an empty list. Each element must be a
        // NativeUnifiedADData, or the loop's cast throws.
        if (adFunction.callback != null && ads != null) {
          SparseArray map = new SparseArray();
          map.put(-99999987, 60000);
          map.put(-99999985, null);
          ArrayList holders = new ArrayList(ads.size());

          for (NativeUnifiedADData item : (List<NativeUnifiedADData>) ads) {
            CallbackHolder holder = new CallbackHolder();
            holder.bound = false;
            holder.eventForwarder = new NativeAdEventForwarder(holder);
            holder.adData = item;
            holders.add(holder);
          }

          map.put(50015, holders);
          adFunction.callback.apply(map);
        }
        break;
      }
      default: {
          Objects.toString(ads);
          if (ads != null) {
            ads.size();
          }

          Logger.trace();
          // The default kind delivers the same list-of-holders payload to
          // NativeListHolder.listener instead of a UnifiedAdFunction callback.
          NativeListHolder holder = (NativeListHolder) this.target;
          if (holder.listener != null && ads != null) {
            SparseArray map = new SparseArray();
            ArrayList list = new ArrayList(ads.size());

            for (NativeUnifiedADData item : (List<NativeUnifiedADData>) ads) {
              CallbackHolder listItem = new CallbackHolder();
              listItem.bound = false;
              listItem.eventForwarder = new NativeAdEventForwarder(listItem);
              listItem.adData = item;
              list.add(listItem);
            }

            map.put(50015, list);
            map.put(-99999987, 60000);
            map.put(-99999985, null);
            holder.listener.apply(map);
          }
      }
    }
  }

  /**
   * The express view's video progress callbacks from here on have empty bodies, so none of them is
   * forwarded for any kind.
   */
  @Override
  public final void onVideoReady(NativeExpressADView adView, long videoDuration) {
  }

  @Override
  public final void onVideoInit(NativeExpressADView adView) {
  }

  @Override
  public final void onVideoStart(NativeExpressADView adView) {
  }

  @Override
  public final void onVideoPause(NativeExpressADView adView) {
  }

  @Override
  public final void onVideoLoading(NativeExpressADView adView) {
  }

  @Override
  public final void onVideoPageOpen(NativeExpressADView adView) {
  }

  @Override
  public final void onVideoCached(NativeExpressADView adView) {
  }

  @Override
  public final void onVideoPageClose(NativeExpressADView adView) {
  }
}
