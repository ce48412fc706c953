package com.jz.jxzxzk.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.jz.backend.Backend;
import com.jz.jxzxzk.ui.login.LoginTests;
import com.jz.jxzxzk.ui.main.MainTests;
import com.jz.jxzxzk.ui.picture.AiCameraTakePictureActivityTest;
import com.otaliastudios.cameraview.CameraView;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The start command's host (README): starts the backend stand-in, then the app under Robolectric
 * from the manifest's launcher activity, then reads steps from standard input, one a line:
 * {@code click ID}, {@code text ID VALUE}, {@code back}, {@code wait MS}, {@code shot FILE.png};
 * {@code click} also takes a view's text (e.g. a tab's title) where no id of that name exists;
 * {@code wechat CODE [ERRCODE]} plays the WeChat app's answer to a login or bind request;
 * {@code page} and {@code js METHOD [ARG]} play a web page's part, {@code allow} and {@code deny}
 * a person's answer to the latest permission request; {@code picture FILE} the camera taking that
 * picture, {@code photo FILE} an image put in the photo album (a media-store provider here). A click
 * is a tap: a view that is not enabled ignores it, and it reaches the nearest clickable ancestor; back
 * is the back key, to a showing dialog first. After each step it prints the toasts shown, the current
 * activity and its visible view tree (ids and texts). Intents for other apps are printed, as are
 * WeChat's mini-program launches (WeChat is installed as the tests have it). When the app's last
 * activity finishes, it prints {@code app closed} and ends.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

  public static void main(String[] args) throws Exception {
    // The backend starts before JUnit runs the class, so its properties are in place before
    // TfApplication builds its clients.
    Backend backend = Backend.start(Files.createTempDirectory("backend"));
    backend.applySystemProperties();
    // This runs the launch test under Robolectric.
    Result result = JUnitCore.runClasses(LaunchApp.class);
    for (Failure f : result.getFailures()) {
      System.err.println(f.getTrace());
    }
    backend.close();
    // The exit status is 0 only when the run passed.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /** The system's permission request (its dialog), with what it is handed and hands back. */
  private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
  private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
  private static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

  /**
   * The top activity is at the head: push, peek and pop all work on it.
   */
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  /** The app's own activities started for a result: who asked, with which intent. */
  private final Map<Activity, Object[]> requests = new HashMap<>();
  /**
   * This list is filled by MainTests; entries past miniProgramsShown have not been printed yet.
   */
  private List<List<String>> miniPrograms = Collections.emptyList();
  /**
   * These count what has already been printed, so each toast and launch is printed once.
   */
  private int toasts, miniProgramsShown;
  /** The latest permission request waiting for allow or deny: a runtime one, or a special one's settings screen. */
  private Activity asker;
  /**
   * Only one request waits at a time: asked is set for a runtime request, screen for a settings
   * screen.
   */
  private Intent asked;
  private Intent screen;
  private boolean screenForResult;
  private boolean closed;

  @Test
  public void launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ShadowEnvironment.addExternalDir("sdcard"); // a device has its shared storage, all-files access as installed
    shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
        app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
    miniPrograms = MainTests.INSTANCE.wechat(); // WeChat is installed, with its launcher
    Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    ComponentName wechatLauncher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
    // Registering a launcher for WeChat lets the app's checks for an installed WeChat resolve it.
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(wechatLauncher);
    IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
    launcher.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(wechatLauncher, launcher);
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
    // This opens the first launcher activity the manifest declares.
    open(new Intent(main).setClassName(app, found.get(0).activityInfo.name));
    settle(1000);
    print();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) {
      line = line.trim();
      if (line.isEmpty() || line.startsWith("#")) continue;
      System.out.println("> " + line);
      // The line splits into at most three parts, so a value may contain spaces: "text et_a 1 2"
      // gives the value "1 2".
      String[] p = line.split("\\s+", 3);
      switch (p[0]) {
        case "click": {
          View v = find(p[1]);
          while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
          if (v == null) System.out.println("no view " + p[1]);
          else if (!v.isEnabled()) System.out.println("not enabled: " + p[1]);
          else System.out.println("clicked: " + v.performClick());
          break;
        }
        case "text": {
          View v = find(p[1]);
          // text with no value clears the field.
          if (v instanceof EditText) ((EditText) v).setText(p.length > 2 ? p[2] : "");
          else System.out.println("no text field " + p[1]);
          break;
        }
        case "back": { // as the system's back key reaches the dialog's window, else the screen's (its focused view first)
          Dialog d = dialog();
          Window.Callback window = d != null ? d : top();
          window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
          window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
          break;
        }
        case "wait":
          settle(Long.parseLong(p[1]));
          break;
        case "shot":
          shot(p[1]);
          break;
        case "wechat":
          // ERRCODE defaults to 0.
          LoginTests.wechatSends(p.length > 2 ? Integer.parseInt(p[2]) : 0, p[1]);
          break;
        case "page":
          page();
          break;
        case "js":
          // With no ARG, only a zero-argument bridge method matches.
          js(p.length > 1 ? p[1] : "", p.length > 2 ? p[2] : null);
          break;
        case "allow":
        case "deny":
          answer(p[0].equals("allow"));
          break;
        case "picture": {
          CameraView camera = first(top().getWindow().getDecorView(), CameraView.class);
          if (camera == null) System.out.println("no camera view");
          else AiCameraTakePictureActivityTest.deliverPicture(camera, Files.readAllBytes(Paths.get(p[1])));
          break;
        }
        case "photo":
          photo(new File(p[1]).getAbsoluteFile());
          break;
        default:
          System.out.println("steps: click ID | text ID VALUE | back | wait MS | shot FILE.png"
              + " | wechat CODE [ERRCODE] | page | js METHOD [ARG] | allow | deny | picture FILE | photo FILE");
      }
      // Each step gets 300 ms for its effects before the printout.
      settle(300);
      if (closed) {
        System.out.println("app closed");
        return;
      }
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
    // A singleTask activity already in the stack is reused, unless CLEAR_TASK was asked for.
    if (!clearTask && singleTask && stack.stream().anyMatch(c -> c.get().getClass() == cls)) {
      boolean wasTop = top().getClass() == cls;
      while (top().getClass() != cls) stack.pop().pause().stop().destroy();
      // When it was already on top it is only paused for the new intent; otherwise it comes back
      // from stopped.
      if (wasTop) stack.peek().pause().newIntent(intent).resume();
      else stack.peek().newIntent(intent).restart().start().resume();
      return;
    }
    while (clearTask && !stack.isEmpty()) stack.pop().pause().stop().destroy();
    // The old top is paused and stopped before the new activity is created.
    if (!stack.isEmpty()) stack.peek().pause().stop();
    stack.push(Robolectric.buildActivity(cls, intent).setup().visible());
  }

  private Activity top() {
    return stack.peek().get();
  }

  /** Lets real time pass for the app's network threads while the main looper's clock follows. */
  private void settle(long ms) throws Exception {
    // Time passes in 50 ms slices and stops early once the app closes. For example, settle(120)
    // runs three slices, 150 ms in all.
    for (long t = 0; t < ms && !closed; t += 50) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      follow();
    }
  }

  /** Starts what the app started (its own activities here, the rest elsewhere), and drops what it finished. */
  private void follow() throws Exception {
    List<ShadowActivity.IntentForResult> results = new ArrayList<>();
    // Results are drained first, so each start below can be checked for whether it was for a
    // result.
    for (ShadowActivity.IntentForResult r; (r = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
      results.add(r);
    }
    List<Intent> started = new ArrayList<>();
    for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
      // Robolectric hands back the most recent start first; inserting at 0 restores the order they
      // were started in.
      started.add(0, i);
    }
    for (Intent next : started) {
      // The match is by identity: the same Intent object. A negative request code is a plain start
      // with no result.
      boolean forResult = results.stream().anyMatch(r -> r.intent == next && r.requestCode >= 0);
      Intent own = own(next);
      Activity from = top();
      // A runtime permission request leaves the asker paused until allow or deny.
      if (own == null && PERMISSIONS.equals(next.getAction())) { // the system's dialog pauses the activity until answered
        stack.peek().pause();
        asker = from;
        asked = next;
        screen = null;
        System.out.println("permission request: " + String.join(" ", next.getStringArrayExtra(NAMES)));
      } else if (own == null) {
        elsewhere(next, forResult);
      } else {
        open(own);
        // The request is kept only when a new activity came on top; reusing the asker itself
        // records nothing.
        if (forResult && top() != from) requests.put(top(), new Object[] {from, next});
      }
    }
    ActivityController<? extends Activity> top = stack.peek();
    // Activities finished below the top are dropped, and their results go to whoever asked.
    for (Iterator<ActivityController<? extends Activity>> i = stack.iterator(); i.hasNext(); ) {
      ActivityController<? extends Activity> c = i.next();
      if (c != top && c.get().isFinishing()) {
        i.remove();
        result(c.destroy().get());
      }
    }
    // When the top finishes, the one below restarts and receives the result before it resumes, as
    // on a device.
    if (top.get().isFinishing()) {
      stack.pop().pause().stop().destroy();
      if (stack.isEmpty()) { // the app's last activity finished: on a phone, the app closes
        closed = true;
        return;
      }
      stack.peek().restart().start();
      result(top.get());
      stack.peek().resume();
    }
    for (; miniProgramsShown < miniPrograms.size(); miniProgramsShown++) {
      System.out.println("wechat mini program: "
          + String.join(" ", miniPrograms.get(miniProgramsShown).subList(0, 3)));
    }
  }

  /** Hands a finished activity's result to the activity that started it for one. */
  private void result(Activity finished) {
    Object[] request = requests.remove(finished);
    // An asker that is already destroyed gets no result.
    if (request != null && !((Activity) request[0]).isDestroyed()) {
      shadowOf((Activity) request[0]).receiveResult((Intent) request[1],
          shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
  }

  /** The intent naming the app's own activity that takes it, or null where another app or the system would. */
  private static Intent own(Intent intent) {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName c = intent.getComponent();
    // An explicit component is taken only when it names this package.
    if (c != null) return c.getPackageName().equals(app.getPackageName()) ? intent : null;
    // An intent aimed at another package goes elsewhere.
    if (intent.getPackage() != null && !intent.getPackage().equals(app.getPackageName())) return null;
    // An implicit intent goes to this app only when one of its own activities resolves it.
    ResolveInfo r = app.getPackageManager()
        .resolveActivity(new Intent(intent).setPackage(app.getPackageName()), 0);
    return r == null ? null : new Intent(intent).setClassName(app, r.activityInfo.name);
  }

  /** Another app or the system opens it; a special permission's settings screen covers the app until answered. */
  private void elsewhere(Intent intent, boolean forResult) {
    ComponentName c = intent.getComponent();
    System.out.println("started elsewhere: action=" + intent.getAction() + " data=" + intent.getData()
        + " type=" + intent.getType() + " component=" + (c == null ? null : c.flattenToShortString()));
    // Only these two settings screens wait for allow or deny; any other intent is just printed.
    if (Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(intent.getAction())
        || Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(intent.getAction())) {
      asker = top();
      asked = null;
      screen = intent;
      screenForResult = forResult;
      // The settings screen covers the app, so the asker is stopped.
      stack.peek().pause().stop();
      System.out.println("permission request: " + intent.getAction());
    }
  }

  /** A person's answer to the latest permission request, in the system's dialog or on the settings screen. */
  private void answer(boolean allow) {
    Application app = RuntimeEnvironment.getApplication();
    if (asked != null) {
      String[] permissions = asked.getStringArrayExtra(NAMES);
      int[] results = new int[permissions.length];
      // Every permission in the request gets the same answer.
      Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
      if (allow) shadowOf(app).grantPermissions(permissions);
      else shadowOf(app).denyPermissions(permissions);
      shadowOf(asker).receiveResult(asked, Activity.RESULT_OK,
          new Intent().putExtra(NAMES, permissions).putExtra(RESULTS, results)); // as the system's dialog returns
      // Resume only when the asker is still on top.
      if (top() == asker) stack.peek().resume();
    } else if (screen != null) {
      // Allowing changes only the matching setting: the all-files app-op or install permission.
      if (allow && Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(screen.getAction())) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
      } else if (allow) {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
      }
      boolean covered = top() == asker;
      // restart and start, then the result, then resume, so the result arrives before onResume.
      // The result code is RESULT_CANCELED whether allowed or not.
      if (covered) stack.peek().restart().start();
      if (screenForResult) shadowOf(asker).receiveResult(screen, Activity.RESULT_CANCELED, null);
      if (covered) stack.peek().resume();
    } else {
      System.out.println("no permission request");
    }
    // The request is cleared on every answer, so a second allow finds none.
    asked = null;
    screen = null;
  }

  /** The page's WebView: the URL it last loaded, then what a shown page tells its client. */
  private void page() {
    WebView web = first(top().getWindow().getDecorView(), WebView.class);
    if (web == null) {
      System.out.println("no web page");
      return;
    }
    // The callbacks use the URL loaded last, in the order a load reports them.
    String url = shadowOf(web).getLastLoadedUrl();
    System.out.println("page: " + url);
    WebViewClient client = shadowOf(web).getWebViewClient();
    client.onPageStarted(web, url, null);
    client.onPageCommitVisible(web, url);
    client.onPageFinished(web, url);
  }

  /** Calls a method of the page's "Android" bridge with one string or none, as the page's script would. */
  private void js(String method, String arg) throws Exception {
    WebView web = first(top().getWindow().getDecorView(), WebView.class);
    Object bridge = web == null ? null : shadowOf(web).getJavascriptInterface("Android");
    for (Method m : bridge == null ? new Method[0] : bridge.getClass().getMethods()) {
      // A method is picked by its name, the bridge annotation and the number of arguments.
      if (m.getName().equals(method) && m.isAnnotationPresent(JavascriptInterface.class)
          && m.getParameterCount() == (arg == null ? 0 : 1)) {
        Object value = arg == null ? m.invoke(bridge) : m.invoke(bridge, arg);
        System.out.println("js " + method + (m.getReturnType() == void.class ? "" : " -> " + value));
        return;
      }
    }
    System.out.println("no bridge method " + method + (bridge == null ? " (no web page)" : ""));
  }

  /** The first view of this type in the tree. */
  private static <T extends View> T first(View v, Class<T> type) {
    // Depth-first, pre-order search, with the root itself included.
    if (type.isInstance(v)) return type.cast(v);
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      T found = first(((ViewGroup) v).getChildAt(i), type);
      if (found != null) return found;
    }
    return null;
  }

  /** Puts the image in the device's photo album, as the system's media scanner would. */
  private static void photo(File file) throws Exception {
    byte[] bytes = Files.readAllBytes(file.toPath());
    BitmapFactory.Options image = new BitmapFactory.Options();
    // Only the size and type are read; outMimeType stays null when the bytes are not an image.
    image.inJustDecodeBounds = true;
    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, image);
    if (image.outMimeType == null) {
      System.out.println("not an image: " + file);
      return;
    }
    ContentValues v = new ContentValues();
    v.put(MediaStore.MediaColumns.DATA, file.getPath());
    v.put(MediaStore.MediaColumns.MIME_TYPE, image.outMimeType);
    v.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
    v.put(MediaStore.MediaColumns.SIZE, bytes.length);
    v.put(MediaStore.MediaColumns.WIDTH, image.outWidth);
    v.put(MediaStore.MediaColumns.HEIGHT, image.outHeight);
    v.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
    // The bucket is the lowercased parent path's hash, so images in one folder share it.
    v.put(MediaStore.MediaColumns.BUCKET_ID, file.getParent().toLowerCase().hashCode());
    v.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
    // The date is in seconds, as the media store keeps it.
    v.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
    v.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
    System.out.println("photo: " + RuntimeEnvironment.getApplication().getContentResolver()
        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v));
  }

  /**
   * The system's media store, which Robolectric lacks: one table of the images given with {@code photo},
   * answering queries (selection, order, limit) as its provider does, and opening an image by its id.
   */
  public static class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
      // In-memory database: the images are gone when the provider is.
      db = SQLiteDatabase.create(null);
      // The columns carry MediaStore's names so the app's projections and selections work
      // unchanged.
      db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, media_type INTEGER,"
          + " _size INTEGER, width INTEGER, height INTEGER, duration INTEGER, orientation INTEGER DEFAULT 0,"
          + " _display_name TEXT, bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER,"
          + " date_modified INTEGER)");
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
      // Null arguments are treated as an empty bundle: no selection, order or limit.
      if (args == null) args = Bundle.EMPTY;
      return select(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
          args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
          args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      return select(uri, projection, selection, args, order, null);
    }

    private Cursor select(Uri uri, String[] projection, String selection, String[] args, String order, String limit) {
      // Thumbnail queries return null.
      if (uri.getPath().contains("/thumbnails")) return null; // none kept, as since Android 10
      return db.query("files", projection, selection, args, null, null, order, limit);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      // The id is the uri's last path segment, as returned by insert.
      try (Cursor c = db.query("files", new String[] {"_data"}, "_id = ?",
          new String[] {uri.getLastPathSegment()}, null, null, null)) {
        if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
        // The file is opened read-only.
        return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
      }
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }
  }

  /** The dialog showing last over the current activity. */
  private Dialog dialog() {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    // Dialogs are searched newest first.
    for (int i = shown.size() - 1; i >= 0; i--) {
      Context c = shown.get(i).getContext();
      while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
      // The dialog must belong to the top activity or to no activity at all.
      if (shown.get(i).isShowing() && (c == top() || !(c instanceof Activity))) return shown.get(i);
    }
    return null;
  }

  /** The view with this id name, or the one showing this text (a dialog's first). */
  private View find(String id) {
    // getIdentifier returns 0 when no id has that name; the search then matches by text.
    int resId = top().getResources().getIdentifier(id, "id", top().getPackageName());
    Dialog d = dialog();
    View root = top().getWindow().getDecorView();
    // A showing dialog is searched before the screen beneath it.
    View v = d != null ? find(d.getWindow().getDecorView(), resId, id) : null;
    return v != null ? v : find(root, resId, id);
  }

  private static View find(View v, int resId, String text) {
    // Hidden subtrees are skipped, so a hidden view can be neither found nor clicked.
    if (v.getVisibility() != View.VISIBLE) return null;
    // The text must match the whole of the view's text.
    if (resId != 0 ? v.getId() == resId
        : v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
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
    List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    // Only toasts shown since the last printout are printed.
    for (; toasts < shown.size(); toasts++) System.out.println("toast: " + MainTests.INSTANCE.text(shown.get(toasts)));
    System.out.println("activity: " + top().getClass().getName());
    dump(top().getWindow().getDecorView(), 1);
    Dialog d = dialog();
    if (d != null) {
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
      // PNG is lossless, so the quality value has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
    }
    System.out.println("shot " + out.getAbsolutePath());
  }

  private static void dump(View v, int depth) {
    // A view that is not visible is left out, together with its children.
    if (v.getVisibility() != View.VISIBLE) return;
    StringBuilder sb = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID) {
      try {
        sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
      } catch (RuntimeException e) {
        // An id with no entry name is printed in hex.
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
