/*
 * Shows the in-memory log as colored, alternately striped lines and keeps it current. onCreateView
 * starts a worker thread that renders a copy of LogManager's entries into one
 * SpannableStringBuilder, while entries arriving over EventBus meanwhile are parked in
 * pendingEntries. The result is posted to the main thread, where showLoadedLog sets the text and
 * replays the parked entries. After that each event is appended directly, and a menu provider
 * clears, scrolls and toggles auto-scroll.
 */
package com.galvozo.ablogger;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.galvozo.ablogger.ResourceIds.MenuIds;
import com.galvozo.ablogger.ResourceIds.ViewIds;

import databinding.FragmentLogBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * App日志记录界面-Fragment。
 */
public class LogFragment extends Fragment {
    /**
     * Set in onCreateView and nulled in onDestroyView; code that runs after the view is gone
     * checks it and does nothing.
     */
    private FragmentLogBinding binding;
    private boolean zebraStripe = false; //是否每行变换颜色区分
    private boolean autoScroll = true; //自动滚动到页面底部
    private List<LogEntry> pendingEntries; //读取日志期间收到的新日志

    public static LogFragment newInstance() {
        return new LogFragment();
    }

    /**
     * While pendingEntries is non-null a load is running, so the entry is parked and lands after
     * the loaded text instead of before it. Each appended line flips zebraStripe so neighbouring
     * lines alternate background.
     */
    private void appendEntry(@NonNull final LogEntry entry) {
        if (binding != null) {
            if (pendingEntries != null) {
                pendingEntries.add(entry);
                return;
            }
            final Spannable spannable = buildSpannable(entry, zebraStripe);
            zebraStripe = !zebraStripe;
            binding.logTextView.append(spannable);
        }
    }

    /**
     *清除内存日志记录
     */
    private void clearLog() {
        // Empties both the view and LogManager's shared list, so the cleared entries are not
        // reloaded later; resetting zebraStripe starts the next line unstriped.
        binding.logTextView.setText(null);
        binding.logTextView.scrollTo(0, 0);
        LogManager.clearEntries();
        zebraStripe = false;
    }

    /**
     *滚动到页面底部
     */
    private void scrollToBottom() {
        final TextView textView = binding.logTextView;
        // Text height minus view height: 50 lines of 40 px in an 800 px view gives 2000 - 800 =
        // 1200. Zero or less means the text fits, and the position is kept.
        final int scrollYOffset = textView.getLineCount() * textView.getLineHeight() - textView.getHeight();
        if (scrollYOffset > 0) {
            textView.scrollTo(0, scrollYOffset);
        }
    }

    /**
     *滚动到页面顶部
     */
    private void scrollToTop() {
        binding.logTextView.scrollTo(0, 0);
    }
    /**
     *设置自动滚动到页面底部
     */
    private void setBottomGravity(boolean bottom){
        if(bottom){
            binding.logTextView.setGravity(Gravity.BOTTOM);
        }else{
            binding.logTextView.setGravity(Gravity.NO_GRAVITY);
        }
    }
    /**
     * 后台读取日志记录
     */
    private void loadLogsAsync(@NonNull final List<LogEntry> entries) {
        // The loading view covers the text until showLoadedLog swaps them back. pendingEntries
        // exists before onCreateView registers with EventBus, so every event during the load is
        // parked.
        binding.logTextView.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
        pendingEntries = new ArrayList<>();
        new Thread(() -> buildLoadedLog(entries), "Thread-Load_Log").start();
    }
    /**
     *展示读取到的日志记录
     */
    private void showLoadedLog(final SpannableStringBuilder loadedLog) {
        // The screen may be left before the log is loaded: binding is then null, and the log is dropped.
        if (binding == null) return;
        setLogText(loadedLog);
        // Cleared before the replay so appendEntry appends the parked entries instead of parking
        // them again.
        final List<LogEntry> pending = pendingEntries;
        pendingEntries = null;
        if (pending != null) {
            for (LogEntry entry : pending) {
                appendEntry(entry);
            }
        }
        binding.logTextView.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * Runs on the worker thread started by loadLogsAsync. Only the result and the next stripe
     * state are passed to the main thread.
     */
    private void buildLoadedLog(final List<LogEntry> entries) {
        final SpannableStringBuilder loadedLog = new SpannableStringBuilder();
        // 先复制快照，避免其他线程写入日志时遍历出错
        final List<LogEntry> snapshot = new ArrayList<>(entries);
        boolean stripe = false;
        for (LogEntry entry : snapshot) {
            final Spannable spannable = buildSpannable(entry, stripe);
            stripe = !stripe;
            loadedLog.append(spannable);
        }
        // Stripes start false like a cleared log. With three entries they run false, true, false,
        // so nextStripe is true and the next line is striped.
        final boolean nextStripe = stripe;
        // UI state changes only in this runnable on the main thread. zebraStripe is set before
        // showLoadedLog so the replayed entries continue the stripe pattern.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (pendingEntries != null) {
                // removeAll uses equals, which LogEntry does not override, so only objects
                // identical to snapshot entries are removed.
                pendingEntries.removeAll(snapshot);
            }
            zebraStripe = nextStripe;
            showLoadedLog(loadedLog);
        });
    }
    /**
     *设置某行日志背景样式
     */
    private Spannable buildSpannable(@NonNull final LogEntry entry, final boolean zebraStripe) {
        final String line = entry.toText();
        final int fontColor = getLevelColor(entry.level);
        final Spannable spannableString = new SpannableString(line);
        // Both spans cover the whole line including its newline; EXCLUSIVE_EXCLUSIVE keeps them
        // from spreading onto text inserted at their edges.
        spannableString.setSpan(new ForegroundColorSpan(fontColor), 0, line.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (zebraStripe) {
            spannableString.setSpan(new BackgroundColorSpan(getBackgroundColor()), 0, line.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    private void setLogText(CharSequence text) {
        binding.logTextView.setText(text);
        if (autoScroll) {
            scrollToBottom();
        } else {
            scrollToTop();
        }
    }
    /**
     *按日志等级返回文字颜色
     */
    private int getLevelColor(final int level) {
        // Uses the same thresholds as LogEntry.levelLabel, so a line's color matches its level
        // letter.
        if (level >= Log.ASSERT) {
            return Color.parseColor("#9C27B0");
        }
        if (level >= Log.ERROR) {
            return Color.parseColor("#F44336");
        }
        if (level >= Log.WARN) {
            return Color.parseColor("#FFC107");
        }
        if (level >= Log.INFO) {
            return Color.BLACK;
        }
        if (level >= Log.DEBUG) {
            return Color.parseColor("#2196F3");
        }
        return Color.parseColor("#BBBBBB");
    }

    private int getBackgroundColor() {
        return Color.parseColor("#20808080");
    }

    /**
     * Delivered on the main thread, so the view can be touched directly; EventBusTree posts only
     * while some subscriber for LogEntry is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEvent(final LogEntry entry) {
        appendEntry(entry);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // loadLogsAsync runs before register so the parking buffer exists first. It receives
        // LogManager's live list, which the worker copies before iterating.
        binding = FragmentLogBinding.inflate(inflater, container, false);
        binding.logTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        final List<LogEntry> entries = LogManager.getEntries();
        loadLogsAsync(entries);
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView so each view instance subscribes once.
        EventBus.getDefault().unregister(this);
        binding = null;
    }
    /**
     *日志页面菜单
     */
    private final MenuProvider menuProvider = new MenuProvider() {

        @Override
        public void onPrepareMenu(@NonNull Menu menu) {
            MenuProvider.super.onPrepareMenu(menu);
            final MenuItem autoScrollMenuItem = menu.findItem(ViewIds.autoScrollItem);
            if (autoScrollMenuItem != null) {
                autoScrollMenuItem.setChecked(autoScroll);
            }
        }

        @Override
        public boolean onMenuItemSelected(@NonNull MenuItem item) {
            int itemId = item.getItemId();
            if (itemId == ViewIds.clearItem) {
                clearLog();
                return true;
            }
            if (itemId == ViewIds.scrollTopItem) {
                scrollToTop();
                return true;
            }
            if (itemId == ViewIds.scrollBottomItem) {
                scrollToBottom();
                return true;
            }
            if (itemId == ViewIds.autoScrollItem) {
                // isChecked still holds the old state, so auto-scroll becomes its negation; for
                // example, checked true turns auto-scroll off and sets NO_GRAVITY.
                final boolean isEnable = item.isChecked();
                autoScroll = !isEnable;
                item.setChecked(autoScroll);
                setBottomGravity(autoScroll);
                return true;
            }
            return false;
        }

        @Override
        public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
            menuInflater.inflate(MenuIds.logMenu, menu);
        }

    };
    /**
     *对应添加的menuProvider菜单进行设置
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle: the menu shows only while the view is resumed and is
        // removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

}
