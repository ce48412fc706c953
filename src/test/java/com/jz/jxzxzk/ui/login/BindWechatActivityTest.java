/*
 * Robolectric tests of BindWechatActivity for an account that logged in by phone. Before each
 * test, session logs in by SMS code through the app's client, and the returned security key is
 * passed to the activity as the info extra. One test plays a WeChat answer and checks that the
 * account ends logged in under its security key with the phone kept. The other checks that back
 * only closes the screen and that skip keeps the key as the token.
 */
package com.jz.jxzxzk.ui.login;

import static com.jz.jxzxzk.ui.login.LoginTests.click;
import static com.jz.jxzxzk.ui.login.LoginTests.session;
import static com.jz.jxzxzk.ui.login.LoginTests.wechatAnswers;
import static com.jz.jxzxzk.ui.main.MainTests.toast;
import static com.jz.jxzxzk.ui.main.MainTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.jz.jxzxzk.R;
import com.jz.jxzxzk.TestBackend;
import com.jz.jxzxzk.common.local.LocalBeanInfo;
import com.jz.jxzxzk.common.local.LocalRemark;
import com.jz.jxzxzk.model.UserMainInfoBean;
import com.jz.jxzxzk.ui.login.bind.BindWechatActivity;
import com.jz.jxzxzk.ui.main.MainActivity;
import java.lang.reflect.Method;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat binding for an account that logged in by phone and has no WeChat yet. */
@RunWith(RobolectricTestRunner.class)
public class BindWechatActivityTest {
  private BindWechatActivity bind;
  private String key;

  @BeforeClass
  public static void backend() {
    TestBackend.get();
  }

  @Before
  public void open() {
    LoginTests.fresh();
    // A null WeChat code makes session take the SMS path for this phone.
    key = session("13900700011", null);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindWechatActivity.class).putExtra("info", key);
    bind = Robolectric.buildActivity(BindWechatActivity.class, intent).setup().get();
  }

  /**
   * Pops the next started intent, so each call sees a newer start; returns null when nothing was
   * started.
   */
  private String startedClass() {
    Intent next = shadowOf(bind).getNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  @Test
  public void bindLogsInWithWechatForTheSecurityKey() throws Exception {
    click(bind.findViewById(R.id.rl_bind_wechat_submit));
    // The first tap shows the not-installed toast, because WeChat is absent.
    assertEquals("请先安装微信!", toast());
    // WeChat is not installed here and the SDK's install check tests WeChat's own signature, so the
    // test starts what the button starts once WeChat is found, then plays WeChat's answer.
    Method login = BindWechatActivity.class.getDeclaredMethod("loginByWeChat");
    login.setAccessible(true);
    login.invoke(bind);
    // errCode 0 is a successful answer carrying the given code.
    wechatAnswers(0, "wx-code-j7-bind");
    until(() -> bind.isFinishing());
    UserMainInfoBean user = LocalBeanInfo.INSTANCE.getUserMainInfo();
    assertEquals("13900700011", user.getUser_info().getPhone());
    assertTrue(user.getUser_info().getUser_id() != 0);
    // The token stored is the security key of the user now saved.
    assertEquals(user.getSecurity_key(), LocalRemark.INSTANCE.getRemark(LocalRemark.KEY_TOKEN));
    assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
    assertEquals(MainActivity.class.getName(), startedClass());
  }

  @Test
  public void skipKeepsTheKeyAsTokenAndBackOnlyCloses() {
    click(bind.findViewById(R.id.tv_toolbar_back));
    assertTrue(bind.isFinishing());
    assertNull(startedClass());

    // Back only marks the activity finishing, so its views still take this second tap.
    click(bind.findViewById(R.id.tv_bind_wechat_no));
    assertEquals(key, LocalRemark.INSTANCE.getRemark(LocalRemark.KEY_TOKEN));
    assertEquals(MainActivity.class.getName(), startedClass());
  }
}
