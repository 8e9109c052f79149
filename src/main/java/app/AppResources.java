package app;

import com.obraria.horizon.ainex.R;

/**
 * Resource ids of the device-list screens and their bindings, from the app's R.
 */
public final class AppResources {
  private AppResources() {
  }

  public static final class Layout {
    public static final int item = R.layout.item;
    public static final int pageReader = R.layout.page_reader;
    public static final int search = R.layout.search;

    private Layout() {
    }
  }

  public static final class Id {
    public static final int itemTitleView = R.id.itemTitleView;
    public static final int subtitleView = R.id.subtitleView;
    public static final int detailView = R.id.detailView;
    public static final int searchInput = R.id.searchInput;
    public static final int backButton = R.id.backButton;
    public static final int forwardButton = R.id.forwardButton;
    public static final int refreshButton = R.id.refreshButton;
    public static final int menuButton = R.id.menuButton;
    public static final int pageInput = R.id.pageInput;
    public static final int toolbarContainer = R.id.toolbarContainer;
    public static final int topBar = R.id.topBar;
    public static final int bottomBar = R.id.bottomBar;
    public static final int pageCountView = R.id.pageCountView;
    public static final int bookmarkButton = R.id.bookmarkButton;
    public static final int noteInput = R.id.noteInput;
    public static final int shareButton = R.id.shareButton;
    public static final int contentList = R.id.contentList;
    public static final int brightnessSlider = R.id.brightnessSlider;
    public static final int statusView = R.id.statusView;
    public static final int readerRefreshLayout = R.id.readerRefreshLayout;
    public static final int headerBar = R.id.headerBar;
    public static final int resultList = R.id.resultList;
    public static final int searchTitleView = R.id.searchTitleView;
    public static final int queryInput = R.id.queryInput;
    public static final int clearButton = R.id.clearButton;
    public static final int filterButton = R.id.filterButton;
    public static final int sortButton = R.id.sortButton;
    public static final int filterContainer = R.id.filterContainer;
    public static final int chipRow = R.id.chipRow;
    public static final int footerBar = R.id.footerBar;
    public static final int countView = R.id.countView;
    public static final int voiceButton = R.id.voiceButton;
    public static final int hintInput = R.id.hintInput;
    public static final int searchButton = R.id.searchButton;
    public static final int searchRefreshLayout = R.id.searchRefreshLayout;
    public static final int divider = R.id.divider;
    public static final int emptyContainer = R.id.emptyContainer;
    public static final int suggestionList = R.id.suggestionList;
    public static final int messageView = R.id.messageView;
    public static final int progressBar = R.id.progressBar;
    public static final int action_scan = R.id.action_scan;
    public static final int filter_with_name = R.id.filter_with_name;

    private Id() {
    }
  }

  public static final class String {
    public static final int start_scan = R.string.start_scan;
    public static final int stop_scan = R.string.stop_scan;
    public static final int no_filter = R.string.no_filter;
    public static final int bluetooth_not_enabled = R.string.bluetooth_not_enabled;

    private String() {
    }
  }

  public static final class Menu {
    public static final int device_list = R.menu.device_list;
    public static final int filter_options = R.menu.filter_options;

    private Menu() {
    }
  }
}
