/*
 * Runs a Flutter engine inside an AppCompat activity and talks to its Dart side over several
 * channels. onCreate builds the engine, starts the "sports" entrypoint on the "/sports" route, and
 * wires ActivityChannel, PageInteractChannel and three buttons. onResume schedules delayed sends,
 * and onPause cancels them before asking Dart for the current page name. onDestroy tears the
 * engine down only after the close call on nativePageChannel replies.
 */
package com.obraria.phone.flutter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obraria.phone.flutter.channels.ActivityChannel;
import com.obraria.phone.flutter.channels.IntentChannel;
import com.obraria.phone.flutter.channels.PageInteractChannel;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public class MainActivity extends AppCompatActivity {

  private static final String LOG_TAG = "layout_debug";
  protected static Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Set in onCreate and nulled in the close reply started by onDestroy; onPause and the channel
   * setups read it between those two points.
   */
  private FlutterEngine flutterEngine;
  private ActivityChannel nativePageChannel;
  private PageInteractChannel pageInteractChannel;
  /**
   * Kept in fields because removeCallbacks in onPause needs the same Runnable instances that
   * onResume posted; onResume reassigns all three on every call.
   */
  private Runnable basicMessageTask;
  private Runnable dispatchTask;
  private Runnable idleTask;

  private View syncButton;
  private View templateButton;
  private View contentButton;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.Layout.layoutContent);

    // The engine belongs to this activity and is destroyed only from the close callback in
    // onDestroy.
    flutterEngine = new FlutterEngine(this);

    // The initial route is set before executeDartEntrypoint, since Flutter reads it when the Dart
    // app starts.
    flutterEngine.getNavigationChannel()
        .setInitialRoute("/sports");

    {
      // Registration happens before the Dart entrypoint runs; demoBasicMessageChannelPlugin from
      // this registrant is used later by the task posted in onResume.
      LwkPluginRegistrant.registerWith(flutterEngine, this);
    }

    {
      // createDartEntrypoint throws if the Flutter loader is not initialized, which new
      // FlutterEngine(this) above has already done.
      flutterEngine.getDartExecutor()
          .executeDartEntrypoint(createDartEntrypoint());
    }

    {
      nativePageChannel = new ActivityChannel(this,
          null, flutterEngine.getDartExecutor()
          .getBinaryMessenger());
    }

    setupPageChannel();

    setupClickListeners();
  }

  @Override
  protected void onDestroy() {
    // flutterEngine is destroyed and cleared when close replies, whether with success, error or
    // notImplemented.
    nativePageChannel.close(new MethodChannel.Result() {
      @Override
      public void success(@Nullable Object result) {
        flutterEngine.destroy();
        flutterEngine = null;
      }

      @Override
      public void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
        flutterEngine.destroy();
        flutterEngine = null;
      }

      @Override
      public void notImplemented() {
        flutterEngine.destroy();
        flutterEngine = null;
      }
    });
    // super.onDestroy runs at once; the close reply, and with it the engine teardown, can arrive
    // afterwards.
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    Log.i(LOG_TAG, "onPause: enter");
    // Cancels the tasks posted in onResume so none fires while paused; onResume always runs before
    // onPause, so these fields hold the posted instances.
    findViewById(android.R.id.content).removeCallbacks(basicMessageTask);
    findViewById(android.R.id.content).removeCallbacks(dispatchTask);
    findViewById(android.R.id.content).removeCallbacks(idleTask);

    MethodChannel mNativePageChannel = new IntentChannel(flutterEngine.getDartExecutor());
    Map<String, Object> pageArgs = new ArrayMap<>();
    pageArgs.put("param_key", "param_value from MainActivity");
    Log.i(LOG_TAG, "onPause: before invokeMethod");
    mNativePageChannel.invokeMethod("getCurrentPageName", pageArgs, new MethodChannel.Result() {
      @Override
      public void success(@Nullable Object result) {
        // The reply must be a Map holding "current_page_name"; any other reply type throws
        // ClassCastException at this cast.
        Map<String, Object> resultArgs = (Map<String, Object>) result;
        String pageName = (String) resultArgs.get("current_page_name");
        Log.i(LOG_TAG, "mNativePageChannel.success: pageName=" + pageName);
      }

      @Override
      public void error(@NonNull String errorCode, @Nullable String errorMessage,
          @Nullable Object errorDetails) {
        Log.w(LOG_TAG, "mNativePageChannel.error: " + errorCode + "/" + errorMessage + "; " + errorDetails);
      }

      @Override
      public void notImplemented() {
        Log.w(LOG_TAG, "mNativePageChannel.notImplemented:");
      }
    });
    Log.i(LOG_TAG, "onPause: after invokeMethod");

  }

  @Override
  protected void onResume() {
    super.onResume();

    // These tasks are posted again on every resume and removed on pause, so each resume schedules
    // one send at 5000 ms and 8000 ms.
    findViewById(android.R.id.content).postDelayed(basicMessageTask = new Runnable() {
      @Override
      public void run() {

        // Logs the reply from Dart at error level, and that reply may be null.
        LwkPluginRegistrant.demoBasicMessageChannelPlugin.send("basic_message " + "native==>dart",
            new BasicMessageChannel.Reply<String>() {
              @Override
              public void reply(@Nullable String reply) {
                io.flutter.Log.e(LOG_TAG, reply);
              }
            });
      }
    }, 5000);

    findViewById(android.R.id.content).postDelayed(dispatchTask = new Runnable() {
      @Override
      public void run() {
        // Builds a "send" call with null arguments and hands it to nativePageChannel.dispatch 8000
        // ms after each resume.
        MethodCall methodCall = new MethodCall("send", null);
        nativePageChannel.dispatch(methodCall);
      }
    }, 8000);

    findViewById(android.R.id.content).postDelayed(idleTask = new Runnable() {
      @Override
      public void run() {
      }
    }, 20000);
  }


  /**
   * Entry function "sports" in the loader's app bundle; the AssertionError fires only if this runs
   * before any FlutterEngine has initialized the loader.
   */
  private DartExecutor.DartEntrypoint createDartEntrypoint() {
    FlutterLoader loader = FlutterInjector.instance().flutterLoader();

    if (!loader.initialized()) {
      throw new AssertionError(
          "DartEntrypoints can only be created once a FlutterEngine is created.");
    }

    //noinspection ConstantConditions
    return new DartExecutor.DartEntrypoint(
        loader.findAppBundlePath(),
        "sports"
    );
  }

  /**
   * The listener only logs; interactions arrive here when Dart calls "interact" on the page
   * channel.
   */
  private void setupPageChannel() {
    // 注册页面交互
    pageInteractChannel = new PageInteractChannel(
        flutterEngine.getDartExecutor().getBinaryMessenger(),
        new PageInteractChannel.Listener() {
          @Override
          public void onResult(int result, Map<String, Object> data) {
            // 接收到设置模板或显示内容的结果回调
            Log.i(LOG_TAG, "onResult: result=" + result + "; data=" + data);
          }

          @Override
          public void onInteraction(int op, Map<String, Object> params) {
            // 接收到页面交互
            Log.i(LOG_TAG, "onInteraction: op=" + op + "; params=" + params);
          }
        });
  }

  /**
   * Needs setContentView with layoutContent to have run first, as onCreate does; each click sends
   * one request for the "basic_sample" page.
   */
  private void setupClickListeners() {
    syncButton = findViewById(R.Id.idSyncButton);
    templateButton = findViewById(R.Id.idTemplateButton);
    contentButton = findViewById(R.Id.idContentButton);
    syncButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        syncPageTemplate();
      }
    });
    templateButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        sendPageTemplate();
      }
    });
    contentButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        sendBasicContent();
      }
    });
  }

  /**
   * Builds content keyed by element id, then by parameter type, and sends it for "basic_sample".
   * Trace: "time0" ends with types 256, 1, 2, 12 and 16; "text1" with 32, 64 and 256; "non-exist"
   * with 256; "image0" with 1, 2 and 4; "image1" with 8. Five ids in all go under display_content,
   * and the null callback means the reply is only logged inside the channel.
   */
  private void sendBasicContent() {
    Map<String, Map<Integer, Object>> content = pageInteractChannel.newParamsBuilder()
        .addStringCode256Alt("time0", "HH:mm")
        .addIntCode1Alt("time0", 0xff00_ff00)
        .addIntCode2Alt("time0", 0xff00_0000)
        .addFloat("time0", 12.34f)
        .addIntCode16("time0", 8)
        .addIntCode32("text1", 12)
        .addIntCode64("text1", 127)
        .addStringCode256("text1", "hello")
        .addStringCode256("non-exist", "null")
        .addIntCode1("image0", 0x00ff_00ff)
        .addIntCode2("image0", 128)
        .addStringCode4("image0", "local_res_img")
        .addBytes("image1", new byte[]{
            0x00, 0x02, 0x04, 0x06, 0x08, 0x0a, 0x0c, 0x0e,
            0x01, 0x03, 0x05, 0x07, 0x09, 0x0b, 0x0d, 0x0f}
        )
        .build();
    Log.d(LOG_TAG, "sendContent content:" + content);
    pageInteractChannel.sendPageContent("basic_sample", content, null);
  }

  /**
   * A null callback here and in syncPageTemplate leaves the reply visible only in the channel's
   * own log lines.
   */
  private void sendPageTemplate() {
    pageInteractChannel.sendPageTemplate("basic_sample", null);
  }

  private void syncPageTemplate() {
    pageInteractChannel.syncPageTemplate("basic_sample", null);
  }
}
