/*
 * Robolectric tests of LoginActivity's two panels, WeChat and phone. Each test starts from
 * LoginTests.fresh and opens the activity with isgotoMain, which decides whether a finished login
 * starts MainActivity or only returns RESULT_OK to the caller. Phone tests read the SMS code the
 * backend last issued and type it in. WeChat tests tap the WeChat button and then play WeChat's
 * response with wechatAnswers. Outcomes are read from toasts, dialogs, stored tokens, the saved
 * user and the next started activity.
 */
package com.jz.jxzxzk.ui.login;

import static com.jz.jxzxzk.ui.login.LoginTests.click;
import static com.jz.jxzxzk.ui.login.LoginTests.wechatAnswers;
import static com.jz.jxzxzk.ui.main.MainTests.settle;
import static com.jz.jxzxzk.ui.main.MainTests.toast;
import static com.jz.jxzxzk.ui.main.MainTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.blankj.rxbus.RxBus;
import com.jz.backend.Backend;
import com.jz.jxzxzk.R;
import com.jz.jxzxzk.TestBackend;
import com.jz.jxzxzk.common.config.RunEnvironmentConfig;
import com.jz.jxzxzk.common.local.LocalBeanInfo;
import com.jz.jxzxzk.common.local.LocalRemark;
import com.jz.jxzxzk.model.MessageEvent;
import com.jz.jxzxzk.model.MessageTAG;
import com.jz.jxzxzk.ui.login.bind.BindWechatActivity;
import com.jz.jxzxzk.ui.login.phone.PhoneBindActivity;
import com.jz.jxzxzk.ui.main.MainActivity;
import com.jz.jxzxzk.ui.web.CommonH5Activity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
  /**
   * Shared by all tests; set once in backend() and read for the last SMS code issued per phone.
   */
  private static Backend backend;
  private LoginActivity login;

  @BeforeClass
  public static void backend() {
    backend = TestBackend.get();
  }

  @Before
  public void fresh() {
    LoginTests.fresh();
  }

  private void open(boolean gotoMain) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
        .putExtra("isgotoMain", gotoMain);
    // setup() takes the activity through create, start and resume so its views can be clicked.
    login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
  }

  /**
   * Generic so callers assign the view to the type they need without a cast.
   */
  private <T extends View> T view(int id) {
    return login.findViewById(id);
  }

  /** Phone panel, phone entered, code asked for and typed in as the SMS gives it. */
  private void phoneAndCode(String phone) {
    click(view(R.id.rl_change_phone_login));
    ((EditText) view(R.id.edt_bind_tel_tel)).setText(phone);
    // The code from before the send is kept so the wait ends only on a newly issued code, not one
    // left by an earlier test on the same phone.
    String before = backend.lastCode(phone);
    click(view(R.id.tv_bind_tel_send_msg));
    until(() -> backend.lastCode(phone) != null && !backend.lastCode(phone).equals(before));
    ((EditText) view(R.id.edt_bind_tel_auth_code)).setText(backend.lastCode(phone));
  }

  private void phoneLogin(String phone) {
    phoneAndCode(phone);
    ((CheckBox) view(R.id.cb_login_agreement)).setChecked(true);
    click(view(R.id.tv_phone_login));
  }

  /**
   * Pops the next started intent; a second call returns the start after it, or null.
   */
  private Intent started() {
    return shadowOf(login).getNextStartedActivity();
  }

  /**
   * Fails with a NullPointerException if the dialog has no view with this id.
   */
  private static String shown(Dialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  @Test
  public void agreementLinksPanelsAndGoToMain() {
    open(true);
    TextView agreement = view(R.id.tv_login_user_agreement);
    Spanned text = (Spanned) agreement.getText();
    List<String> pages = new ArrayList<>();
    // Every clickable span must open CommonH5Activity titled with the span's own text.
    for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
      // Spans are clicked 550 ms apart so each click falls outside the app's 500 ms fast-click
      // window.
      settle(550);
      link.onClick(agreement);
      Intent page = started();
      assertEquals(CommonH5Activity.class.getName(), page.getComponent().getClassName());
      assertEquals(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString(),
          page.getStringExtra("title"));
      pages.add(page.getStringExtra("title") + " " + page.getStringExtra("url"));
    }
    // Among the pages opened, one must be the user agreement and one the privacy policy, each with
    // its configured address.
    assertTrue(pages.contains("《用户服务协议》 " + RunEnvironmentConfig.INSTANCE.getH5UserAgreement()));
    assertTrue(pages.contains("《隐私政策》 " + RunEnvironmentConfig.INSTANCE.getH5PrivacyAgreement()));

    // Switching to the phone panel hides the WeChat panel and changes the heading; switching back
    // restores both.
    click(view(R.id.rl_change_phone_login));
    assertEquals(View.VISIBLE, view(R.id.ll_phone_login).getVisibility());
    assertEquals(View.GONE, view(R.id.ll_wx_login).getVisibility());
    assertEquals("绑定手机后将直接登录APP", ((TextView) view(R.id.tv_login_app_name)).getText().toString());
    click(view(R.id.tv_change_wx_login));
    assertEquals(View.GONE, view(R.id.ll_phone_login).getVisibility());
    assertEquals(View.VISIBLE, view(R.id.ll_wx_login).getVisibility());
    assertEquals("绑定微信将直接登录APP", ((TextView) view(R.id.tv_login_app_name)).getText().toString());

    // The go-to-main link starts MainActivity and closes login.
    click(view(R.id.tv_login_goto_main));
    assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    assertTrue(login.isFinishing());
  }

  @Test
  public void smsCodeIsSentAndTheButtonCountsDown() {
    open(true);
    TextView send = view(R.id.tv_bind_tel_send_msg);
    phoneAndCode("13900700001");
    // Sending disables the button at once, before the toast arrives.
    assertFalse(send.isEnabled());
    until(() -> "验证码已发送，请查收".equals(toast()));
    // 5\d matches 50 to 59, so the wait passes while the countdown shows 50 to 59 seconds left.
    until(() -> send.getText().toString().matches("5\\d秒 后重新获取"));
  }

  @Test
  public void smsCodeNeedsAPhoneAndAFailedSendStopsTheCountdown() {
    open(true);
    TextView send = view(R.id.tv_bind_tel_send_msg);
    // With no phone, the send is refused locally: the button stays enabled with its first label.
    click(send);
    assertEquals("请输入手机号", toast());
    assertTrue(send.isEnabled());
    assertEquals("获取验证码", send.getText().toString());

    ((EditText) view(R.id.edt_bind_tel_tel)).setText("12345");
    // A five-digit number fails the check asynchronously, so the test waits for the toast.
    click(send);
    until(() -> "请输入正确的手机号".equals(toast()));
    // After 1500 ms the failed send has stopped the countdown: the button is enabled again and
    // shows the retry label instead of the first one.
    settle(1500);
    assertTrue(send.isEnabled());
    assertEquals("重新获取", send.getText().toString());
  }

  @Test
  public void phoneLoginStoresTheSessionPostsLoginAndOpensMain() {
    List<MessageTAG> events = new ArrayList<>();
    // Subscribed before the activity opens so the LOGIN event of this login is caught;
    // unregistered once login finishes.
    RxBus.getDefault().subscribe(this, new RxBus.Callback<MessageEvent>() {
      @Override public void onEvent(MessageEvent e) {
        events.add(e.getTag());
      }
    });
    open(true);
    phoneLogin("13800000001");
    until(() -> login.isFinishing());
    RxBus.getDefault().unregister(this);
    // Both tokens are stored and user 10001 is saved.
    assertFalse(LocalRemark.INSTANCE.getRemark(LocalRemark.KEY_TOKEN).isEmpty());
    assertFalse(LocalRemark.INSTANCE.getRemark(LocalRemark.KEY_REFRESH_TOKEN).isEmpty());
    assertEquals(10001, LocalBeanInfo.INSTANCE.getUserMainInfo().getUser_info().getUser_id());
    assertTrue(events.contains(MessageTAG.LOGIN));
    assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
  }

  /** Opened for a result (not to go to main): a login returns to the caller. */
  @Test
  public void phoneLoginReturnsToTheScreenThatOpenedLogin() {
    // With isgotoMain false nothing is started, yet the result is still RESULT_OK.
    open(false);
    phoneLogin("13800000001");
    until(() -> login.isFinishing());
    assertNull(started());
    assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
  }

  @Test
  public void phoneLoginChecksPhoneThenCodeThenAgreement() {
    open(true);
    click(view(R.id.rl_change_phone_login));
    // Each tap adds one missing input, so the toasts show the checks run phone first, then code,
    // then agreement.
    click(view(R.id.tv_phone_login));
    assertEquals("请输入手机号", toast());
    ((EditText) view(R.id.edt_bind_tel_tel)).setText("13800000001");
    click(view(R.id.tv_phone_login));
    assertEquals("请输入验证码", toast());
    ((EditText) view(R.id.edt_bind_tel_auth_code)).setText("123456");
    click(view(R.id.tv_phone_login));
    assertEquals("请阅读并同意用户协议和隐私协议", toast());
    // Stopped at the agreement check, the activity stays open.
    assertFalse(login.isFinishing());
  }

  @Test
  public void userWithoutWechatGoesOnToBindWechat() {
    open(true);
    phoneLogin("13900700002");
    // Peeking waits without consuming the intent, so started() below still returns it.
    until(() -> shadowOf(login).peekNextStartedActivity() != null);
    Intent bind = started();
    assertEquals(BindWechatActivity.class.getName(), bind.getComponent().getClassName());
    // The session key travels in the info extra while no token is stored yet; the binding screen
    // decides what becomes the token.
    assertFalse(bind.getStringExtra("info").isEmpty());
    assertTrue(LocalRemark.INSTANCE.getRemark(LocalRemark.KEY_TOKEN).isEmpty());
  }

  @Test
  public void wrongCodeLockedAndCancelledAccountsEachGetTheirMessage() {
    open(true);
    phoneAndCode("13900700003");
    String right = backend.lastCode("13900700003");
    ((EditText) view(R.id.edt_bind_tel_auth_code)).setText(right.equals("000000") ? "111111" : "000000");
    ((CheckBox) view(R.id.cb_login_agreement)).setChecked(true);
    click(view(R.id.tv_phone_login));
    until(() -> "验证码错误，请重新输入".equals(toast()));

    // The same activity then tries a phone that the backend answers with a locked-account error,
    // shown in a tips dialog.
    phoneLogin("13800000005");
    until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_tips_msg) != null);
    assertEquals("您已连续5次输错验证码，账号已锁定，请十分钟后重试",
        shown(ShadowDialog.getLatestDialog(), R.id.tv_dialog_tips_msg));

    // A third phone gets the cancelled-account dialog, and login stays open.
    phoneLogin("13800000004");
    until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.sub_title_tv) != null);
    assertEquals("账号的学习记录与订单将无法找回。", shown(ShadowDialog.getLatestDialog(), R.id.sub_title_tv));
    assertFalse(login.isFinishing());
  }

  @Test
  public void wechatLoginLogsInWithTheCodeWechatAnswers() {
    open(true);
    ((CheckBox) view(R.id.cb_login_agreement)).setChecked(true);
    // The agreement is ticked, so the tap goes on to request WeChat authorisation, and the played
    // answer completes the login.
    click(view(R.id.rl_wx_login));
    wechatAnswers(0, "wx-code-10001");
    until(() -> login.isFinishing());
    assertEquals(10001, LocalBeanInfo.INSTANCE.getUserMainInfo().getUser_info().getUser_id());
    assertFalse(LocalRemark.INSTANCE.getRemark(LocalRemark.KEY_TOKEN).isEmpty());
    assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
  }

  @Test
  public void wechatLoginNeedsTheAgreementAndReportsACancelledAnswerOrAccount() {
    open(true);
    click(view(R.id.rl_wx_login));
    // Without the agreement, the tap stops at a toast.
    assertEquals("请阅读并同意用户服务协议《用户服务协议》、《隐私政策》", toast());
    ((CheckBox) view(R.id.cb_login_agreement)).setChecked(true);
    click(view(R.id.rl_wx_login));
    // errCode -2 from WeChat appears in the failure toast with its number.
    wechatAnswers(-2, null);
    assertEquals("微信授权失败(errorCode:-2)", toast());

    click(view(R.id.rl_wx_login));
    // A WeChat code for a cancelled account gives the same cancellation dialog and stores no
    // token.
    wechatAnswers(0, "wx-code-10004");
    until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.sub_title_tv) != null);
    assertEquals("账号的学习记录与订单将无法找回。", shown(ShadowDialog.getLatestDialog(), R.id.sub_title_tv));
    assertFalse(login.isFinishing());
    assertTrue(LocalRemark.INSTANCE.getRemark(LocalRemark.KEY_TOKEN).isEmpty());
  }

  @Test
  public void wechatUserWithoutPhoneGoesOnToPhoneBind() {
    open(true);
    ((CheckBox) view(R.id.cb_login_agreement)).setChecked(true);
    click(view(R.id.rl_wx_login));
    wechatAnswers(0, "wx-code-j7-login");
    until(() -> shadowOf(login).peekNextStartedActivity() != null);
    Intent bind = started();
    assertEquals(PhoneBindActivity.class.getName(), bind.getComponent().getClassName());
    // The WeChat session's key reaches PhoneBindActivity as the token extra.
    assertFalse(bind.getStringExtra("token").isEmpty());
  }
}
