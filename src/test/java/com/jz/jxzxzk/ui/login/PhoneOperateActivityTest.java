/*
 * Drives the phone screen in Robolectric through its two modes against the shared test backend.
 * Each test opens the screen through start() from a blank caller, types a number, requests a code,
 * reads that code back from the backend and submits it. open() must come before submit(), because
 * submit() works on the screen field that open() sets. Login mode is checked through the stored
 * user id and token. Bind mode is checked by the token staying the one passed in and by the stored
 * user's phone.
 */
package com.jz.jxzxzk.ui.login;

import static com.jz.jxzxzk.ui.login.LoginTests.click;
import static com.jz.jxzxzk.ui.login.LoginTests.session;
import static com.jz.jxzxzk.ui.main.MainTests.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import com.jz.backend.Backend;
import com.jz.jxzxzk.R;
import com.jz.jxzxzk.TestBackend;
import com.jz.jxzxzk.common.local.LocalBeanInfo;
import com.jz.jxzxzk.common.local.LocalRemark;
import com.jz.jxzxzk.ui.login.phone.PhoneOperateActivity;
import com.jz.jxzxzk.ui.main.MainActivity;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The deprecated phone screen, started by its own start(): code login and phone binding. */
@RunWith(RobolectricTestRunner.class)
public class PhoneOperateActivityTest {
  private static Backend backend;
  private PhoneOperateActivity screen;

  @BeforeClass
  public static void backend() {
    backend = TestBackend.get();
  }

  @Before
  public void fresh() {
    LoginTests.fresh();
  }

  private void open(int type, String token) {
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    // The screen is rebuilt from the intent that start() actually fired, so the extras start()
    // packs are the ones under test, not hand-made ones.
    PhoneOperateActivity.start(caller, type, true, token);
    screen = Robolectric.buildActivity(PhoneOperateActivity.class, shadowOf(caller).getNextStartedActivity())
        .setup().get();
  }

  private void submit(String phone) {
    ((EditText) screen.findViewById(R.id.edt_bind_tel_tel)).setText(phone);
    // The code already on record for this number is kept, so the wait below ends only on a newly
    // issued code and not on one left by an earlier run.
    String before = backend.lastCode(phone);
    click(screen.findViewById(R.id.tv_bind_tel_send_msg));
    until(() -> backend.lastCode(phone) != null && !backend.lastCode(phone).equals(before));
    // The countdown label, a seconds count in brackets, shows the screen has handled the send step
    // before the code is typed in.
    until(() -> ((TextView) screen.findViewById(R.id.tv_bind_tel_send_msg)).getText().toString().matches("重新发送\\(\\d+s\\)"));
    ((EditText) screen.findViewById(R.id.edt_bind_tel_auth_code)).setText(backend.lastCode(phone));
    click(screen.findViewById(R.id.tv_bind_tel_submit));
    // Submitting finishes the screen and starts the main screen in both modes, so the next started
    // activity is checked right after.
    until(() -> screen.isFinishing());
    assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void loginModeLogsInByCode() {
    open(PhoneOperateActivity.LOGIN, "");
    submit("13800000001");
    assertEquals(10001, LocalBeanInfo.INSTANCE.getUserMainInfo().getUser_info().getUser_id());
    assertEquals(LocalBeanInfo.INSTANCE.getUserMainInfo().getSecurity_key(),
        LocalRemark.INSTANCE.getRemark(LocalRemark.KEY_TOKEN));
  }

  @Test
  public void bindModeBindsThePhoneToTheToken() {
    // session() yields a token from a fresh login code, and bind mode is opened with it so the
    // phone is attached to that session rather than to a new one.
    String key = session(null, "wx-code-j7-operate");
    open(PhoneOperateActivity.BIND, key);
    submit("13900700031");
    assertEquals(key, LocalRemark.INSTANCE.getRemark(LocalRemark.KEY_TOKEN));
    until(() -> LocalBeanInfo.INSTANCE.getUserMainInfo() != null);
    assertEquals("13900700031", LocalBeanInfo.INSTANCE.getUserMainInfo().getUser_info().getPhone());
  }
}
