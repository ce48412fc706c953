/*
 * Robolectric tests of PhoneBindActivity for an account that logged in by WeChat. Before each
 * test, session logs in with a WeChat code, and the returned key is passed as the token extra
 * together with isgotoMain true. The tests send an SMS code and bind the phone, pick one of
 * several accounts tied to the phone in a claim dialog, or decline binding and follow the
 * cancellation dialog's contact link. Results are read from the stored token and user, RxBus
 * events, dialogs and the next started activity.
 */
package com.jz.jxzxzk.ui.login;

import static com.jz.jxzxzk.ui.login.LoginTests.click;
import static com.jz.jxzxzk.ui.login.LoginTests.session;
import static com.jz.jxzxzk.ui.main.MainTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.rxbus.RxBus;
import com.jz.backend.Backend;
import com.jz.jxzxzk.R;
import com.jz.jxzxzk.TestBackend;
import com.jz.jxzxzk.common.local.LocalBeanInfo;
import com.jz.jxzxzk.common.local.LocalRemark;
import com.jz.jxzxzk.model.MessageEvent;
import com.jz.jxzxzk.model.MessageTAG;
import com.jz.jxzxzk.ui.login.phone.PhoneBindActivity;
import com.jz.jxzxzk.ui.main.MainActivity;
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

/** Phone binding for an account that logged in by WeChat and has no phone yet. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBindActivityTest {
  private static Backend backend;
  private PhoneBindActivity bind;
  private String key;

  @BeforeClass
  public static void backend() {
    backend = TestBackend.get();
  }

  @Before
  public void open() {
    LoginTests.fresh();
    // The nanoTime suffix makes the WeChat code differ on each run of this setup, so no two tests
    // log in with the same code.
    key = session(null, "wx-code-j7-" + System.nanoTime());
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneBindActivity.class)
        .putExtra("isgotoMain", true).putExtra("token", key);
    bind = Robolectric.buildActivity(PhoneBindActivity.class, intent).setup().get();
  }

  private void phoneAndCode(String phone) {
    ((EditText) bind.findViewById(R.id.edt_bind_tel_tel)).setText(phone);
    // The earlier code is kept so the wait ends only on a new one.
    String before = backend.lastCode(phone);
    click(bind.findViewById(R.id.tv_bind_tel_send_msg));
    until(() -> backend.lastCode(phone) != null && !backend.lastCode(phone).equals(before));
    ((EditText) bind.findViewById(R.id.edt_bind_tel_auth_code)).setText(backend.lastCode(phone));
  }

  /**
   * Pops the next started intent; returns null when nothing was started.
   */
  private String startedClass() {
    Intent next = shadowOf(bind).getNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  @Test
  public void sendCodeAndBindThePhone() {
    List<MessageTAG> events = new ArrayList<>();
    RxBus.getDefault().subscribe(this, new RxBus.Callback<MessageEvent>() {
      @Override public void onEvent(MessageEvent e) {
        events.add(e.getTag());
      }
    });
    phoneAndCode("13900700021");
    TextView send = bind.findViewById(R.id.tv_bind_tel_send_msg);
    assertFalse(send.isEnabled());
    // Right after sending, the button is disabled and shows a countdown.
    assertTrue(send.getText().toString().endsWith("秒 后重新获取"));
    click(bind.findViewById(R.id.tv_phone_bind));
    // Binding completes asynchronously, so the wait covers both the finish and the saved user.
    until(() -> bind.isFinishing() && LocalBeanInfo.INSTANCE.getUserMainInfo() != null);
    RxBus.getDefault().unregister(this);
    // The WeChat session key passed in becomes the token, and the saved user now carries the bound
    // phone.
    assertEquals(key, LocalRemark.INSTANCE.getRemark(LocalRemark.KEY_TOKEN));
    assertEquals("13900700021", LocalBeanInfo.INSTANCE.getUserMainInfo().getUser_info().getPhone());
    assertTrue(events.contains(MessageTAG.LOGIN));
    assertEquals(MainActivity.class.getName(), startedClass());
  }

  /** The phone already has two WeChat accounts: the user claims one of them. */
  @Test
  public void severalAccountsOfThePhoneLetTheUserClaimOne() {
    // This phone already has several accounts, so binding opens a claim dialog with a list instead
    // of finishing.
    phoneAndCode("13800000006");
    click(bind.findViewById(R.id.tv_phone_bind));
    until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.wechat_info_rv) != null);
    Dialog claim = ShadowDialog.getLatestDialog();
    RecyclerView accounts = claim.findViewById(R.id.wechat_info_rv);
    // Waits until the list has laid out three rows before reading position 1.
    until(() -> accounts.getChildCount() == 3);
    RecyclerView.ViewHolder big = accounts.findViewHolderForAdapterPosition(1);
    assertEquals("大号", ((TextView) big.itemView.findViewById(R.id.account_cliam_wechat_name_tv)).getText().toString());
    // Selecting a row and confirming logs in as that account, user 10006, with its own security
    // key as the token.
    click(big.itemView);
    click(claim.findViewById(R.id.confirm_account_tv));
    until(() -> bind.isFinishing());
    assertEquals(10006, LocalBeanInfo.INSTANCE.getUserMainInfo().getUser_info().getUser_id());
    assertEquals(LocalBeanInfo.INSTANCE.getUserMainInfo().getSecurity_key(),
        LocalRemark.INSTANCE.getRemark(LocalRemark.KEY_TOKEN));
    assertEquals(MainActivity.class.getName(), startedClass());
  }

  @Test
  public void noBindShowsTheCancellationContentAndItsContactDials() {
    // Declining to bind opens the cancellation dialog.
    click(bind.findViewById(R.id.tv_bind_tel_no));
    until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.sub_title_tv) != null);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals("账号的学习记录与订单将无法找回。",
        ((TextView) dialog.findViewById(R.id.sub_title_tv)).getText().toString());
    // Its contact link starts a dial intent and dismisses the dialog.
    click(dialog.findViewById(R.id.account_cancellation_contact_tv));
    assertEquals(Intent.ACTION_DIAL, shadowOf(bind).getNextStartedActivity().getAction());
    assertFalse(dialog.isShowing());
  }
}
