package com.jz.jxzxzk.ui.login;

import static com.jz.jxzxzk.ui.main.MainTests.settle;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import com.jz.core.extension.ExtendActFunsKt;
import com.jz.core.extension.ExtendViewFunsKt;
import com.jz.jxzxzk.TestBackend;
import com.jz.jxzxzk.common.http.Http;
import com.jz.jxzxzk.common.http.rx.CommonTransformer;
import com.jz.jxzxzk.common.local.LocalRemark;
import com.jz.jxzxzk.common.local.LocalSetting;
import com.jz.jxzxzk.model.BaseResult;
import com.jz.jxzxzk.model.UserMainInfoBean;
import com.jz.jxzxzk.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import io.reactivex.Flowable;
import java.util.HashMap;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Plumbing of the login tests: a fresh state, waiting for the stand-in, toasts, and WeChat's part. */
public final class LoginTests {
  private LoginTests() {}

  /** Consent given, nobody logged in, and the click debounce of an earlier test forgotten. */
  static void fresh() {
    // Consent is stored before anything opens, so the main agreement dialog does not come up over
    // the screen under test.
    LocalSetting.INSTANCE.setting(true, LocalSetting.KEY_AGREE_MAIN_AGREEMENT_DIALOG);
    LocalRemark.INSTANCE.cleanToken();
    // -10 000 ms puts the last click far in the past, so the first tap of this test is outside any
    // debounce window an earlier test left.
    ExtendActFunsKt.setLastClickTime(-10_000);
    // Reset to -1 so no view id from an earlier test carries over into this one.
    ExtendViewFunsKt.setPendingId(-1);
  }

  /** A tap, after the app's fast-click windows (500 ms) of the previous one. */
  static void click(View v) {
    // 550 ms is past the 500 ms fast-click window. assertTrue fails when performClick finds no
    // click listener on the view.
    settle(550);
    assertTrue(v.performClick());
    // Runs what the click posted to the main looper before the caller checks the result.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A session at the stand-in through the app's own client: by SMS code, or by a WeChat code. */
  static String session(String phone, String wechatCode) {
    HashMap<String, Object> p = new HashMap<>();
    p.put("original_id", "");
    Flowable<BaseResult<UserMainInfoBean>> login;
    if (phone != null) {
      p.put("phone", phone);
      // Blocks until the SMS request is done, so the backend has recorded a code before lastCode
      // reads it.
      Http.INSTANCE.getHttpMainService().sendSms(p).compose(CommonTransformer.getInstance()).blockingFirst();
      p.put("code", TestBackend.get().lastCode(phone));
      login = Http.INSTANCE.getHttpUserService().loginByPhone(p);
    } else {
      p.put("code", wechatCode);
      login = Http.INSTANCE.getHttpUserService().loginByWechat(p);
    }
    // Returns only the session's security key. The app's stored token is not touched here.
    return login.compose(CommonTransformer.<UserMainInfoBean>getInstance()).blockingFirst().getSecurity_key();
  }

  /** WeChat answers a SendAuth request: the SDK's channel delivers the response to WXEntryActivity. */
  static void wechatAnswers(int errCode, String code) {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(wechatSends(errCode, code));
    Intent sent = shadowOf(app).getNextStartedActivity();
    // Skips activities started earlier. If WXEntryActivity was never started,
    // getNextStartedActivity returns null and the loop throws a NullPointerException.
    while (!sent.getComponent().getClassName().equals(WXEntryActivity.class.getName())) {
      sent = shadowOf(app).getNextStartedActivity();
    }
    // setup() drives create, start and resume, so the activity handles the response intent.
    Robolectric.buildActivity(WXEntryActivity.class, sent).setup();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** WeChat's part (its app is not here): the SDK's channel starts WXEntryActivity with the login response. */
  public static boolean wechatSends(int errCode, String code) {
    Application app = RuntimeEnvironment.getApplication();
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.errCode = errCode;
    resp.code = code;
    resp.state = "test";
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = app.getPackageName();
    args.targetClassName = WXEntryActivity.class.getName();
    args.bundle = new Bundle();
    resp.toBundle(args.bundle);
    args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
    // The context reports WeChat's package name, so the channel sends the response as coming from
    // WeChat. Every other call goes to the app.
    ContextWrapper wechat = new ContextWrapper(app) {
      @Override public String getPackageName() {
        return MMessageActV2.MM_ENTRY_PACKAGE_NAME;
      }
    };
    // Returns false when the channel could not start the entry activity, and callers assert on it.
    return MMessageActV2.send(wechat, args);
  }
}
