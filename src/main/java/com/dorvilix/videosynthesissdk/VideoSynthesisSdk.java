/*
 * Bridges a native video synthesis and AR rendering library with mobile-ffmpeg. Each method ending
 * in WithProbe runs probeMediaInfo on one video path and returns -1 if probing fails. Otherwise it
 * passes that video's width, height, frame rate and duration, with the caller's paths, to one
 * native method and returns that method's result. The audio helpers build ffmpeg argument arrays,
 * run them through FFmpeg.execute and map its return code the same way. The static block loads
 * both native libraries when the class is initialized.
 */
package com.dorvilix.videosynthesissdk;

import android.app.Activity;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.Surface;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.MediaInformation;
import com.arthenica.mobileffmpeg.StreamInformation;

import java.util.Arrays;
import java.util.List;

public class VideoSynthesisSdk {

  /**
   * Filled by probeMediaInfo: resultCode 0 means a stream with width, height and average frame
   * rate was found, and on -1 the other fields stay 0. Being a non-static inner class, it can only
   * be created through an instance of the outer class.
   */
  public class MediaInfo
  {
    public int width;
    public int height;
    public float frameRate;
    public float duration;
    public int resultCode;
  }

  /**
   * Returns only Init's result; vc3dSetFps runs first, and the window setup (null Surface, the
   * activity's AssetManager) runs after Init whatever Init returns.
   */
  public int initSynthesis(Activity context, String licensePath)
  {
    vc3dSetFps(90);
    int ret = Init(licensePath);
    vc3dInitOrResumeWindow(null, context.getAssets());
    return ret;
  }

  /**
   * A failed probe returns -1 without reaching native code; otherwise the probed values fill
   * arRender's four numeric slots after videoPath.
   */
  public int renderArWithProbe(String videoPath, String xmlPath, String glbPath, String x3dPath, String textXmlPath, String pngPath, String outputPath)
  {
    MediaInfo mediaInfo = probeMediaInfo(videoPath);
    if (mediaInfo.resultCode != 0)
    {
      return -1;
    }

    return arRender(videoPath, mediaInfo.width, mediaInfo.height, mediaInfo.frameRate, mediaInfo.duration, xmlPath, glbPath, x3dPath, textXmlPath, pngPath, outputPath);
  }

  /**
   * Probes videoPath, the third argument, although executeSynthesis receives taskId first.
   */
  public int synthesizeWithProbe(String taskId, String xmlPath, String videoPath, String glbPath, String x3dPath, String textXmlPath)
  {
    MediaInfo mediaInfo = probeMediaInfo(videoPath);
    if (mediaInfo.resultCode != 0)
    {
      return -1;
    }

    return executeSynthesis(taskId, mediaInfo.width, mediaInfo.height, mediaInfo.frameRate, mediaInfo.duration, xmlPath, videoPath, glbPath, x3dPath, textXmlPath);
  }

  /**
   * Probes video1; video2, getMask, xmlPath and outputPath fill synthesis's last four parameters
   * in that order.
   */
  public int synthesisWithProbe(String video1, String video2, String getMask, String xmlPath, String outputPath)
  {
    MediaInfo mediaInfo = probeMediaInfo(video1);
    if (mediaInfo.resultCode != 0)
    {
      return -1;
    }

    return synthesis(video1, mediaInfo.width, mediaInfo.height, mediaInfo.frameRate, mediaInfo.duration,
            video2, getMask, xmlPath, outputPath);
  }

  /**
   * The probed values describe video1 only; video2 is passed on without probing.
   */
  public int synthesisArWithProbe(String video1, String video2, String xmlPath, String glbPath, String blendPath, String outputPath)
  {
    MediaInfo mediaInfo = probeMediaInfo(video1);
    if (mediaInfo.resultCode != 0)
    {
      return -1;
    }
    return synthesisAr(video1, mediaInfo.width, mediaInfo.height, mediaInfo.frameRate, mediaInfo.duration, video2, xmlPath, glbPath, blendPath, outputPath);
  }

  public int videoAnalysisWithProbe(String video1, String video2, String outPath)
  {
    MediaInfo mediaInfo = probeMediaInfo(video1);
    if (mediaInfo.resultCode != 0)
    {
      return -1;
    }
    return videoAnalysis(video1, mediaInfo.width, mediaInfo.height, mediaInfo.frameRate, mediaInfo.duration, video2, outPath);
  }

  /**
   * No -map is given, so ffmpeg's default stream selection picks one video and one audio stream
   * across both inputs. Video is copied, audio is encoded to AAC, -shortest ends output with the
   * shortest stream, and -y overwrites outputVideoPath.
   */
  public int muxAudioIntoVideo(String videoPath, String audioPath, String outputVideoPath)
  {
    String[] cmd = new String[] {"-y", "-i", videoPath, "-i", audioPath, "-c:v", "copy", "-c:a", "aac", "-strict", "experimental", "-shortest", outputVideoPath};
    Log.i("[FFMpeg]", " Execute Command: " + Arrays.toString(cmd));
    int rc = FFmpeg.execute(cmd);

    // Shared return mapping: 0 stays 0, 255 is logged as a cancel and becomes -1, and any other
    // code is logged and returned unchanged.
    if (rc == 0) {
      Log.i("[FFMpeg]","Command execution completed successfully.");
      return 0;
    } else if (rc == 255) {
      Log.i("[FFMpeg]", "Command execution cancelled by user.");
      return -1;
    } else {
      Log.e("[FFMpeg]",String.format("Command execution failed with rc=%d and the output below.", rc));
      return rc;
    }
  }
  /**
   * Each input's audio is converted to 44.1 kHz stereo float planar and scaled by its volume (0.5f
   * gives volume=0.5). amerge stacks both into four channels, and pan adds channels 0+2 into left
   * and 1+3 into right. Only [a] is mapped, so pathOut gets no video, and both inputs need an
   * audio stream.
   */
  public int mergeAudio(String video, float volume1, String audio, float volume2, String pathOut)
  {
    String[] cmd = new String[] {"-y", "-i", video, "-i", audio,
            "-filter_complex",
            "[0:a]aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo," +
            "volume=" + volume1 + "[a0]; " +
            "[1:a]aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo," +
            "volume=" + volume2 + "[a1]; " +
            "[a0][a1]amerge,pan=stereo|c0<c0+c2|c1<c1+c3 [a]", "-map", "[a]", "-c:a", "aac",
            "-strict", "-2", "-shortest", pathOut};
    Log.i("[FFMpeg]", " Execute Command: " + Arrays.toString(cmd));
    int rc = FFmpeg.execute(cmd);
    if (rc == 0) {
      Log.i("[FFMpeg]","Command execution completed successfully.");
      return 0;
    } else if (rc == 255) {
      Log.i("[FFMpeg]", "Command execution cancelled by user.");
      return -1;
    } else {
      Log.e("[FFMpeg]",String.format("Command execution failed with rc=%d and the output below.", rc));
      return rc;
    }
  }
  /**
   * Copies pathIn's audio into pathOut without re-encoding and drops video (-vn); pathOut's
   * container must accept the copied codec.
   */
  public int extractAudio(String pathIn, String pathOut)
  {
    String[] cmd = new String[] {"-y", "-i", pathIn, "-acodec", "copy", "-vn", pathOut};
    Log.i("[FFMpeg]", " Execute Command: " + Arrays.toString(cmd));
    int rc = FFmpeg.execute(cmd);
    if (rc == 0) {
      Log.i("[FFMpeg]","Command execution completed successfully.");
      return 0;
    } else if (rc == 255) {
      Log.i("[FFMpeg]", "Command execution cancelled by user.");
      return -1;
    } else {
      Log.e("[FFMpeg]",String.format("Command execution failed with rc=%d and the output below.", rc));
      return rc;
    }
  }

  public MediaInfo probeMediaInfo(String xmlPath)
  {
    MediaInfo info = new MediaInfo();
    MediaInformation mediaInfo = FFprobe.getMediaInformation(xmlPath);
    // A null result from FFprobe gives resultCode -1 at once.
    if(mediaInfo==null)
    {
      info.resultCode = -1;
      return info;
    }
    List<StreamInformation> streams = mediaInfo.getStreams();
    int res = -1;
    int width = 0;
    int height = 0;
    float framerate = 0;
    Long width_ = null;
    Long height_ = null;
    String framerate_r = null;
    // Stops at the first stream that reports width, height and average frame rate together; if
    // none does, res stays -1.
    for (int i = 0; i < streams.size(); ++i) {
      width_ = streams.get(i).getWidth();
      height_ = streams.get(i).getHeight();
      framerate_r = streams.get(i).getAverageFrameRate(); // 该帧速率为 int/int字符串
      if(width_ != null && height_ !=null&& framerate_r != null) {
        res = 0;
        break;
      }
    }

    if(res == 0)
    {
      width = width_.intValue();
      height = height_.intValue();
      List<String> items = Arrays.asList(framerate_r.split("/"));
      // The rate is a fraction string: "30000/1001" gives about 29.97 fps, and "25/1" gives 25.
      framerate = Float.parseFloat(items.get(0)) / Float.parseFloat(items.get(1));
      // Duration is read from the container, in seconds; a string that Float.parseFloat rejects
      // throws out of this method rather than setting resultCode.
      float  duration = Float.parseFloat(mediaInfo.getDuration());
      info.width = width;
      info.height = height;
      info.frameRate = framerate;
      info.duration = duration;
      info.resultCode = 0;
    }
    else
    {
      info.resultCode = -1;
    }
    return info;
  }

  public native void vc3dSetFps(int fps);

  public native int Init(String licensePath);

  public native int synthesis(String id, int width, int height, float framerate, float durationS, String video1, String video2, String xmlPath, String outFile);
  public native int synthesisAr(String xmlPath, int width, int height, float framerate, float durationS, String video, String glbPath, String blendPath, String textXmlPath, String outVideo);
  public native float getProgress();
  public native float getSpecificProgress(String id);
  public native int arRender(String videoPath, int width, int height, float framerate, float durationS, String xmlPath, String glbPath, String x3dPath, String textXmlPath, String pngPath, String outputPath);
  public native int executeSynthesis(String taskId, int width, int height, float framerate, float durationS, String xmlPath, String videoPath, String glbPath, String x3dPath, String textXmlPath);
  public native int videoAnalysis(String xmlPath, int width, int height, float framerate, float durationS, String videoPath, String jsonPath);
  public native void stopSynthesis(String id);

  public static native int registerProgressCallback(IProgressCallback cb);
  public interface IProgressCallback {
    /**
     * 进度回调接口
     */
    void onProgress(String taskId, final float progress);
  }

  public native void vc3dInitOrResumeWindow(Surface parentSurface, AssetManager assetManager);

  /**
   * If either library fails to load, System.loadLibrary throws UnsatisfiedLinkError during class
   * initialization and the native methods cannot be bound.
   */
  static
  {
    System.loadLibrary("lawkai_video_synthesis");
    System.loadLibrary("ARGCRendererLib");
  }

}
