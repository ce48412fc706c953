package com.jz.jxzxzk.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.jz.backend.Backend;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The start command's host (README): starts the backend stand-in, then the app under Robolectric
 * from the manifest's launcher activity, then reads steps from standard input, one a line:
 * {@code click ID}, {@code text ID VALUE}, {@code back}, {@code wait MS}, {@code shot FILE.png};
 * {@code click} also takes a view's text (e.g. a tab's title) where no id of that name exists;
 * {@code wechat CODE [ERRCODE]} plays the WeChat app's answer to a login request.
 * After each step it prints the current activity and its visible view tree (ids and texts).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

  public static void main(String[] args) throws Exception {
    Backend backend = Backend.start(Files.createTempDirectory("backend"));
    backend.applySystemProperties();
    Result result = JUnitCore.runClasses(LaunchApp.class);
    for (Failure f : result.getFailures()) {
      System.err.println(f.getTrace());
    }
    backend.close();
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

  @Test
  public void launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ShadowEnvironment.addExternalDir("sdcard"); // a device has its shared storage
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
    open(new Intent(main).setClassName(app, found.get(0).activityInfo.name));
    settle(1000);
    print();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) {
      line = line.trim();
      if (line.isEmpty() || line.startsWith("#")) continue;
      System.out.println("> " + line);
      String[] p = line.split("\\s+", 3);
      switch (p[0]) {
        case "click": {
          View v = find(p[1]);
          System.out.println(v == null ? "no view " + p[1] : "clicked: " + v.performClick());
          break;
        }
        case "text": {
          View v = find(p[1]);
          if (v instanceof EditText) ((EditText) v).setText(p.length > 2 ? p[2] : "");
          else System.out.println("no text field " + p[1]);
          break;
        }
        case "back":
          top().onBackPressed();
          break;
        case "wait":
          settle(Long.parseLong(p[1]));
          break;
        case "shot":
          shot(p[1]);
          break;
        case "wechat":
          wechat(p[1], p.length > 2 ? Integer.parseInt(p[2]) : 0);
          break;
        default:
          System.out.println("steps: click ID | text ID VALUE | back | wait MS | shot FILE.png"
              + " | wechat CODE [ERRCODE]");
      }
      settle(300);
      print();
    }
  }

  /** Starts the activity, as the system would for its launch mode and the intent's flags. */
  private void open(Intent intent) throws Exception {
    Class<? extends Activity> cls =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
    boolean singleTask = RuntimeEnvironment.getApplication().getPackageManager()
        .getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
    if (!clearTask && singleTask && stack.stream().anyMatch(c -> c.get().getClass() == cls)) {
      boolean wasTop = top().getClass() == cls;
      while (top().getClass() != cls) stack.pop().pause().stop().destroy();
      if (wasTop) stack.peek().pause().newIntent(intent).resume();
      else stack.peek().newIntent(intent).restart().start().resume();
      return;
    }
    while (clearTask && !stack.isEmpty()) stack.pop().pause().stop().destroy();
    if (!stack.isEmpty()) stack.peek().pause().stop();
    stack.push(Robolectric.buildActivity(cls, intent).setup().visible());
  }

  private Activity top() {
    return stack.peek().get();
  }

  /** WeChat's part (its app is not here): sends a login response to the app's WXEntryActivity. */
  private static void wechat(String code, int errCode) {
    Application app = RuntimeEnvironment.getApplication();
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.errCode = errCode;
    resp.code = code;
    resp.state = "test";
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = app.getPackageName();
    args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
    args.bundle = new Bundle();
    resp.toBundle(args.bundle);
    args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
    MMessageActV2.send(new ContextWrapper(app) {
      @Override public String getPackageName() {
        return MMessageActV2.MM_ENTRY_PACKAGE_NAME;
      }
    }, args);
  }

  /** Lets real time pass for the app's network threads while the main looper's clock follows. */
  private void settle(long ms) throws Exception {
    for (long t = 0; t < ms; t += 50) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      follow();
    }
  }

  /** Starts what the app started, and drops what it finished. */
  private void follow() throws Exception {
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    if (next != null && next.getComponent() != null) open(next);
    ActivityController<? extends Activity> top = stack.peek();
    stack.removeIf(c -> c.get().isFinishing() && c != top && c.destroy() != null);
    if (top.get().isFinishing() && stack.size() > 1) {
      stack.pop().pause().stop().destroy();
      stack.peek().restart().start().resume();
    }
  }

  /** The view with this id name, or the one showing this text (a dialog's first). */
  private View find(String id) {
    int resId = top().getResources().getIdentifier(id, "id", top().getPackageName());
    Dialog d = ShadowDialog.getLatestDialog();
    View root = top().getWindow().getDecorView();
    View v = d != null && d.isShowing() ? find(d.getWindow().getDecorView(), resId, id) : null;
    return v != null ? v : find(root, resId, id);
  }

  private static View find(View v, int resId, String text) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (resId != 0 ? v.getId() == resId
        : v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
      while (resId == 0 && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
      return v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = find(((ViewGroup) v).getChildAt(i), resId, text);
        if (found != null) return found;
      }
    }
    return null;
  }

  private void print() {
    System.out.println("activity: " + top().getClass().getName());
    dump(top().getWindow().getDecorView(), 1);
    Dialog d = ShadowDialog.getLatestDialog();
    if (d != null && d.isShowing()) {
      System.out.println("dialog: " + d.getClass().getName());
      dump(d.getWindow().getDecorView(), 1);
    }
  }

  private void shot(String file) throws Exception {
    View root = top().getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File out = new File(file);
    try (FileOutputStream fos = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
    }
    System.out.println("shot " + out.getAbsolutePath());
  }

  private static void dump(View v, int depth) {
    if (v.getVisibility() != View.VISIBLE) return;
    StringBuilder sb = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID) {
      try {
        sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
      } catch (RuntimeException e) {
        sb.append(" #0x").append(Integer.toHexString(v.getId()));
      }
    }
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      sb.append(" \"").append(((TextView) v).getText()).append('"');
    }
    System.out.println(sb);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
    }
  }
}
