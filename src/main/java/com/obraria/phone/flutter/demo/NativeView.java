/*
 * A platform view that Flutter embeds, backed by one TextView showing its view id. Each tap
 * increments a per-instance counter, shows the new count and picks a new shade of red for the
 * background.
 */
package com.obraria.phone.flutter.demo;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.platform.PlatformView;

import java.util.Map;
import java.util.Random;

@Keep
class NativeView implements PlatformView {
  @NonNull private final TextView textView;

  /**
   * Kept per view instance, so each new view starts counting from zero.
   */
  private int count = 0;
  NativeView(@NonNull Context context, int id, @Nullable Map<String, Object> creationParams) {
    textView = new TextView(context);
    textView.setTextSize(18f);
    textView.setTextColor(Color.parseColor("#00ff00"));
    textView.setBackgroundColor(Color.rgb(255, 0, 0));
    textView.setText("Rendered on a native Android view (id: " + id + ")");
    textView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        count++;
        textView.setText("Rendered on a native Android view click count:" + count);
        // nextInt(255) yields 0 to 254, so after a click the red channel never reaches the initial
        // 255.
        textView.setBackgroundColor(Color.rgb(new Random().nextInt(255), 0, 0));
      }
    });
  }

  @NonNull
  @Override
  public View getView() {
    return textView;
  }

  /**
   * Holds no resources beyond the TextView, so there is nothing to release.
   */
  @Override
  public void dispose() {}
}
