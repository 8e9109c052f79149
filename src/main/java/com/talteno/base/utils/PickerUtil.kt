/*
 * Builds and shows wheel-picker dialogs for weight, age, height in centimetres or in feet and
 * inches, region, a free string list, the unit system and gender, using picker classes from the
 * gzuliyujiang wheelpicker library. Each function creates a new picker for the given Activity,
 * loads its range or data and a default, and connects the caller's listener. It then applies one
 * shared look: hidden top line, fixed padding and margins, styled OK, cancel and title views, and
 * a dialog background drawable, before calling show(). The object holds no state of its own; the
 * weight picker reads the unit preference from SharedPrefs, and the region picker calls the static
 * DialogConfig.setDialogStyle first. UnitItem and GenderItem pair a displayed label with the id
 * that the selection code compares against.
 */
package com.talteno.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import resources.AppResources.Drawables
import resources.AppResources.Strings
import resources.AppResources.Styles
import model.Gender
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelview.contract.TextProvider
import com.github.gzuliyujiang.dialog.DialogConfig
import com.github.gzuliyujiang.dialog.DialogStyle
import java.io.Serializable
import java.util.ArrayList

/**
 * Every call builds its own picker instance, so nothing carries over between calls except what
 * SharedPrefs and DialogConfig hold.
 */
object PickerUtil {
    /**
     * The id is the string showUnitPicker compares its selected argument with and stores in
     * UnitItem, so METRIC maps to wheel position 0 and BRITISH to 1.
     */
    enum class UnitSystem(val value: String, val id: String) {
        METRIC("公制", "METRIC"),
        BRITISH("美制", "BRITISH")
    }

    /**
     * provideText returns the localized name for display, while id keeps the UnitSystem id, so a
     * picked item identifies the system whatever language the label is in.
     */
    class UnitItem(val name: String, val id: String) : Serializable, TextProvider {
        override fun provideText(): String {
            return name
        }
    }

    /**
     * Same shape as UnitItem for the gender wheel: the label comes from a string resource and id
     * holds the Gender id.
     */
    class GenderItem(val name: String, val id: String) : Serializable, TextProvider {

        override fun provideText(): String {
            return name
        }
    }


    /**
     * 显示体重选择器
     * @param activity Activity
     * @param defaultValue 默认值（公制40-150kg，美制100-500磅）
     * @param listener 选中数值后的回调
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showWeightPicker(
        activity: Activity,
        defaultValue: Int? = 60,
        listener: OnNumberPickedListener
    ) {
        // Pixel sizes for 20 and 15 come from DensityUtil.dpToPx with this Activity and are reused
        // for the content padding and margins below.
        val padding20 = DensityUtil.dpToPx(activity, 20f)
        val margin15 = DensityUtil.dpToPx(activity, 15f)
        // A fresh NumberPicker, configured completely before the show() call at the end.
        val picker = com.github.gzuliyujiang.wheelpicker.NumberPicker(activity)

        // Hides the line view above the wheel, as every picker in this object does.
        picker.getTopLineView().visibility = View.GONE
        // Adapts the caller's listener to the lambda form, passing both arguments through
        // unchanged.
        picker.setOnNumberPickedListener { first, second ->
            listener.onNumberPicked(first, second)
        }

        // 显示时附加单位
        picker.setFormatter { it ->
             "$it ${if (SharedPrefs.isMetric()) "kg" else "lbs"}"
        }
        
        // The same isMetric() check sets the range here and the suffix in the formatter above, so
        // metric gives 40–150 with "kg" and otherwise 100–500 with "lbs". The formatter rereads
        // the preference each time it formats a value, while the range is fixed once, when the
        // picker is built.
        if (SharedPrefs.isMetric()) {
            picker.setRange(40, 150, 1) // 公制: 40-150 kg
        } else {
            picker.setRange(100, 500, 1) // 美制: 100-500 磅
        }
        // The default is taken in the unit of the current preference, because the range above
        // switches with it; for example, 150 is the top of the metric wheel, while imperial runs
        // from 100 to 500.
        picker.setDefaultValue(defaultValue)
        picker.setTitle(activity.getString(Strings.weightTitle))
        // The shared Styles.pickerStyle sets the wheel text style; turning cyclic scrolling off
        // makes the wheel stop at both ends of the range.
        picker.getWheelView().setStyle(Styles.pickerStyle)
        picker.getWheelView().setCyclicEnabled(false)

        // Left, right and bottom use the 20 value, and the top uses the 15 value.
        picker.getContentView().setPadding(padding20, margin15, padding20, padding20)
        val layoutParams = picker.getContentView().layoutParams
        // Margins are applied only when the content view's layout params support them; otherwise
        // this step is skipped.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(margin15, margin15, margin15, margin15)
        }
        picker.getOkView().apply {
            // Opaque near-black confirm text, centered at 17sp with its inner padding cleared,
            // matching the cancel view below.
            setTextColor(Color.parseColor("#1a1a1a"))
            text = activity.getString(Strings.ok)
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        }
        picker.getTitleView().apply {
            // Color.parseColor reads eight hex digits as alpha then RGB, so 0x99 = 153 of 255
            // gives the title about 60% opacity of the same near-black.
            setTextColor(Color.parseColor("#991a1a1a"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        picker.getCancelView().apply {
            text = activity.getString(Strings.cancel)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTextColor(Color.parseColor("#1a1a1a"))
            setPadding(0, 0, 0, 0)
        }
        // This framework getDrawable call is what the UseCompatLoadingForDrawables suppression on
        // the function covers.
        picker.setBackgroundDrawable(activity.getDrawable(Drawables.dialogBackground))
        // show() comes last, so the dialog opens with every setting above already applied.
        picker.show()
    }


    /**
     * 显示年龄选择器
     * @param activity Activity
     * @param defaultValue 默认值（范围15-99岁）
     * @param listener 选中年龄后的回调
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showAgePicker(
        activity: Activity,
        defaultValue: Int? = 25,
        listener: OnNumberPickedListener
    ) {
        // 1. 定义间距变量（使用DensityUtil转换，确保多设备适配）
        val padding20 = DensityUtil.dpToPx(activity, 20f)  // 内容区域20dp内边距
        val margin15 = DensityUtil.dpToPx(activity, 15f)   // 15dp外边距

        // 2. 初始化数字选择器
        val picker = com.github.gzuliyujiang.wheelpicker.NumberPicker(activity)

        picker.getTopLineView().visibility = View.GONE
        picker.setOnNumberPickedListener { first, second ->
            listener.onNumberPicked(first, second)
        }
        // 数值转字符串
        picker.setFormatter { it.toString() }
        // 设置年龄范围：15-99岁（步长1）
        picker.setRange(15, 99, 1)
        // Age uses a plain number formatter and a fixed 15–99 range with step 1, independent of
        // the unit preference; the default of 25 lies inside it.
        picker.setDefaultValue(defaultValue)
        picker.setTitle(activity.getString(Strings.ageTitle))
        picker.getWheelView().setStyle(Styles.pickerStyle)
        picker.getWheelView().setCyclicEnabled(false)

        picker.getContentView().setPadding(padding20, margin15, padding20, padding20)
        val layoutParams = picker.getContentView().layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(margin15, margin15, margin15, margin15)
        }
        picker.getOkView().apply {
            setTextColor(Color.parseColor("#1a1a1a"))
            text = activity.getString(Strings.ok)
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        }
        picker.getTitleView().apply {
            setTextColor(Color.parseColor("#991a1a1a"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        picker.getCancelView().apply {
            text = activity.getString(Strings.cancel)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTextColor(Color.parseColor("#1a1a1a"))
            setPadding(0, 0, 0, 0)
        }
        picker.setBackgroundDrawable(activity.getDrawable(Drawables.dialogBackground))
        picker.show()
    }


    /**
     * 显示身高选择器
     * @param activity Activity
     * @param defaultValue 默认值（范围100-230cm）
     * @param listener 选中身高后的回调
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showHeightPicker(
        activity: Activity,
        defaultValue: Int? = 180,
        listener: OnNumberPickedListener
    ) {
        // 1. 定义间距变量（使用DensityUtil转换，确保多设备适配）
        val padding20 = DensityUtil.dpToPx(activity, 20f)  // 内容区域20dp内边距
        val margin15 = DensityUtil.dpToPx(activity, 15f)   // 15dp外边距

        // 2. 初始化数字选择器
        val picker = com.github.gzuliyujiang.wheelpicker.NumberPicker(activity)

        picker.getTopLineView().visibility = View.GONE
        picker.setOnNumberPickedListener { first, second ->
            listener.onNumberPicked(first, second)
        }

        // 显示时附加单位
         picker.setFormatter { "$it cm" }

        // 公制：100-230 cm
        picker.setRange(100, 230, 1)

        // Always centimetres, 100–230 with a "cm" suffix, whatever the unit preference; feet and
        // inches go through showBritishHeightPicker instead.
        picker.setDefaultValue(defaultValue)
        picker.setTitle(activity.getString(Strings.heightTitle))
        picker.getWheelView().setStyle(Styles.pickerStyle)
        picker.getWheelView().setCyclicEnabled(false)

        picker.getContentView().setPadding(padding20, margin15, padding20, padding20)
        val layoutParams = picker.getContentView().layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(margin15, margin15, margin15, margin15)
        }

        picker.getOkView().apply {
            setTextColor(Color.parseColor("#1a1a1a"))
            text = activity.getString(Strings.ok)
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        }
        picker.getTitleView().apply {
            setTextColor(Color.parseColor("#991a1a1a"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        picker.getCancelView().apply {
            text = activity.getString(Strings.cancel)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTextColor(Color.parseColor("#1a1a1a"))
            setPadding(0, 0, 0, 0)
        }

        // 9. 设置自定义背景并显示
        picker.setBackgroundDrawable(activity.getDrawable(Drawables.dialogBackground))
        picker.show()
    }

    /**
     * 显示英制身高选择器（英尺 + 英寸）
     * @param activity Activity
     * @param ftDefault 默认英尺值
     * @param inDefault 默认英寸值
     * @param onBritishHeightPickedListener 回调
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showBritishHeightPicker(
        activity: Activity,
        ftDefault: String,
        inDefault: String,
        onBritishHeightPickedListener: BritishHeightPicker.OnHeightPickedListener
    ) {
        // 1. 定义间距变量（使用DensityUtil转换，确保多设备适配）
        val padding20 = DensityUtil.dpToPx(activity, 20f)  // 内容区域20dp内边距
        val margin15 = DensityUtil.dpToPx(activity, 15f)   // 15dp外边距

        // 2. 初始化数字选择器
        val picker = BritishHeightPicker(activity)
        // Unlike the number pickers, the caller's listener is attached directly, with no wrapping
        // lambda.
        picker.setOnBritishHeightPickedListener(onBritishHeightPickedListener)

        picker.getTopLineView().visibility = View.GONE
        // 3. 英尺范围 1-10，英寸范围 0-11
        picker.setFootRange(1, 10, 1)
        // Inches run 0–11 because 12 inches make a foot, so 5 ft 11 in is the step just below 6 ft
        // 0 in; feet run 1–10.
        picker.setInchRange(0, 11, 1)
        // Defaults arrive as strings here, unlike the Int defaults of the single-number pickers.
        picker.setDefaultValue(ftDefault, inDefault, "")

        // Each wheel gets its own suffix, so rows read like "5 ft" on the first wheel and "11 in"
        // on the second.
        picker.getWheelLayout().firstWheelView.setFormatter { item -> "$item ft" }

        picker.getWheelLayout().secondWheelView.setFormatter { item -> "$item in" }

        picker.setTitle(activity.getString(Strings.heightTitle))
        // Both wheels share the style and are non-cyclic, so inches do not wrap from 11 back to 0.
        picker.getWheelLayout().firstWheelView.setStyle(Styles.pickerStyle)
        picker.getWheelLayout().firstWheelView.setCyclicEnabled(false)
        picker.getWheelLayout().secondWheelView.setStyle(Styles.pickerStyle)
        picker.getWheelLayout().secondWheelView.setCyclicEnabled(false)

        picker.getContentView().setPadding(padding20, margin15, padding20, padding20)
        val layoutParams = picker.getContentView().layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(margin15, margin15, margin15, margin15)
        }
        picker.getOkView().apply {
            setTextColor(Color.parseColor("#1a1a1a"))
            text = activity.getString(Strings.ok)
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        }
        picker.getTitleView().apply {
            setTextColor(Color.parseColor("#991a1a1a"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        picker.getCancelView().apply {
            text = activity.getString(Strings.cancel)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTextColor(Color.parseColor("#1a1a1a"))
            setPadding(0, 0, 0, 0)
        }

        // 9. 设置自定义背景并显示
        picker.setBackgroundDrawable(activity.getDrawable(Drawables.dialogBackground))
        picker.show()
    }


    /**
     * Shows an AddressPicker with its province and city wheels preset from firstDefault and
     * secondDefault, either of which may be null, and hands the pick to listener.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showRegionPicker(
        activity: Activity,
        firstDefault: String?,
        secondDefault: String?,
        listener: OnAddressPickedListener
    ) {
        // 1. 间距变量定义（适配多设备）
        val padding20 = DensityUtil.dpToPx(activity, 20f)  // 内容区内边距
        val margin15 = DensityUtil.dpToPx(activity, 15f)   // 15dp外边距

        // 2. 初始化行政区域选择器
        DialogConfig.setDialogStyle(DialogStyle.Default)
        // Constructed after the static DialogConfig.setDialogStyle call, so that setting is
        // already in effect when this picker is built.
        val picker = com.github.gzuliyujiang.wheelpicker.AddressPicker(activity)

        picker.getTopLineView().visibility = View.GONE
        picker.setTitle(activity.getString(Strings.regionTitle))
        picker.getCityWheelView().setStyle(Styles.pickerStyle)
        // These wheel defaults are set again later through picker.setDefaultValue, which
        // substitutes fallbacks when the values are null.
        picker.getCityWheelView().setDefaultValue(secondDefault)
        picker.getCityWheelView().setCyclicEnabled(false)

        picker.getProvinceWheelView().setStyle(Styles.pickerStyle)
        picker.getProvinceWheelView().setDefaultValue(firstDefault)
        picker.getProvinceWheelView().setCyclicEnabled(false)

        picker.setAddressMode(1)

        // 3. 设置背景
        picker.setBackgroundDrawable(activity.getDrawable(Drawables.dialogBackground))

        // 4. 内容区内边距
        val contentView = picker.getContentView()
        val contentPadding = DensityUtil.dpToPx(activity, 20f)
        // The call right after sets the content padding again, with a top of 15; since setPadding
        // replaces all four values, that later call is the one that holds.
        contentView.setPadding(contentPadding, contentPadding, contentPadding, contentPadding)

        picker.getContentView().setPadding(padding20, margin15, padding20, padding20)
        val layoutParams = picker.getContentView().layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(margin15, margin15, margin15, margin15)
        }


        // 5. 调整选择器内部间距
        picker.getWheelLayout().setPadding(0, 0, 0, DensityUtil.dpToPx(activity, 15f))

        picker.getOkView().apply {
            setTextColor(Color.parseColor("#1a1a1a"))
            text = activity.getString(Strings.ok)
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        }
        picker.getTitleView().apply {
            setTextColor(Color.parseColor("#991a1a1a"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        picker.getCancelView().apply {
            text = activity.getString(Strings.cancel)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTextColor(Color.parseColor("#1a1a1a"))
            setPadding(0, 0, 0, 0)
        }
        // A null default falls back to the literal "110000" for its level.
        picker.setDefaultValue(firstDefault ?: "110000", secondDefault ?: "110000", "")
        picker.getWheelLayout().setCurtainEnabled(false)
        // The listener is set last here, after all defaults, with show() directly after.
        picker.setOnAddressPickedListener(listener)

        // 6. 显示
        picker.show()
    }

    /**
     * 显示选项列表
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showListPicker(
        activity: Activity,
        values: List<String>,
        title: String,
        selectedIndex: Int = 0,
        listener: OnOptionPickedListener
    ) {

        // 1. 间距变量定义（使用DensityUtil转换，确保多设备适配）
        val padding20 = DensityUtil.dpToPx(activity, 20f)  // 内容区域20dp内边距
        val margin15 = DensityUtil.dpToPx(activity, 15f)   // 15dp外边距

        // 3. 初始化选择器
        val picker = com.github.gzuliyujiang.wheelpicker.OptionPicker(activity)

        // Each string becomes one row in list order, so selectedIndex refers to a position in
        // values, and the default 0 selects the first entry.
        picker.setData(values)
        picker.setBodyHeight(140)
        picker.setDefaultPosition(selectedIndex)
        // The caller's listener is attached directly; the title is caller-supplied text, not a
        // string resource.
        picker.setOnOptionPickedListener(listener)

        picker.getTopLineView().visibility = View.GONE
        picker.setTitle(title)
        picker.getWheelView().setStyle(Styles.pickerStyle)

        picker.getContentView().setPadding(padding20, margin15, padding20, padding20)
        
        // 禁用循环滚动
        picker.getWheelView().setCyclicEnabled(false)

        val layoutParams = picker.getContentView().layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(margin15, margin15, margin15, margin15)
        }
        picker.getOkView().apply {
            setTextColor(Color.parseColor("#1a1a1a"))
            text = activity.getString(Strings.ok)
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        }
        picker.getTitleView().apply {
            setTextColor(Color.parseColor("#991a1a1a"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        picker.getCancelView().apply {
            text = activity.getString(Strings.cancel)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTextColor(Color.parseColor("#1a1a1a"))
            setPadding(0, 0, 0, 0)
        }

        // 7. 设置自定义背景并显示
        picker.setBackgroundDrawable(activity.getDrawable(Drawables.dialogBackground))
        picker.show()
    }

    /**
     * 显示单位选择器（公制/美制）
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showUnitPicker(
        activity: Activity,
        selected: String? = UnitSystem.BRITISH.id,
        listener: OnOptionPickedListener
    ) {
        // 选中索引处理
        val selectedIndex = when (selected) {
            // Indices follow the item order built below, with METRIC added first and BRITISH
            // second; null or any other string falls back to 0, so the default BRITISH id gives 1
            // and "METRIC" gives 0.
            UnitSystem.BRITISH.id -> 1
            UnitSystem.METRIC.id -> 0
            else -> 0
        }

        // 1. 间距变量定义（使用DensityUtil转换，确保多设备适配）
        val padding20 = DensityUtil.dpToPx(activity, 20f)  // 内容区域20dp内边距
        val margin15 = DensityUtil.dpToPx(activity, 15f)   // 15dp外边距

        // 3. 初始化选择器
        val picker = com.github.gzuliyujiang.wheelpicker.OptionPicker(activity)

        // 4. 准备数据（公制/美制选项）
        val items = ArrayList<UnitItem>(2).apply {
            // Labels come from string resources rather than UnitSystem.value, while ids come from
            // the enum.
            add(UnitItem(activity.getString(Strings.metricLabel), UnitSystem.METRIC.id))
            add(UnitItem(activity.getString(Strings.britishLabel), UnitSystem.BRITISH.id))
        }

        // 5. 配置选择器
        picker.setData(items)
        picker.setBodyHeight(140)
        // Set after setData, so the position refers to the two items just loaded.
        picker.setDefaultPosition(selectedIndex)
        picker.setOnOptionPickedListener(listener)

        picker.getTopLineView().visibility = View.GONE
        picker.setTitle(activity.getString(Strings.unitTitle))
        picker.getWheelView().setStyle(Styles.pickerStyle)

        picker.getContentView().setPadding(padding20, margin15, padding20, padding20)
        
        // 禁用循环滚动
        picker.getWheelView().setCyclicEnabled(false)

        val layoutParams = picker.getContentView().layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(margin15, margin15, margin15, margin15)
        }
        picker.getOkView().apply {
            setTextColor(Color.parseColor("#1a1a1a"))
            text = activity.getString(Strings.ok)
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        }
        picker.getTitleView().apply {
            setTextColor(Color.parseColor("#991a1a1a"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        picker.getCancelView().apply {
            text = activity.getString(Strings.cancel)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTextColor(Color.parseColor("#1a1a1a"))
            setPadding(0, 0, 0, 0)
        }

        // 7. 设置自定义背景并显示
        picker.setBackgroundDrawable(activity.getDrawable(Drawables.dialogBackground))
        picker.show()
    }


    /**
     * 显示性别选择器
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showGenderPicker(
        activity: Activity,
        selected: String? = Gender.MALE.value,
        listener: OnOptionPickedListener
    ) {
        // 选中索引处理
        val selectedIndex = when (selected) {
            // The MALE id maps to 0 and the FEMALE id to 1, matching the item order below; null or
            // any other string selects position 0. The match is against Gender.id.
            Gender.MALE.id -> 0
            Gender.FEMALE.id -> 1
            else -> 0
        }

        // 1. 间距变量定义（使用DensityUtil转换，确保多设备适配）
        val padding20 = DensityUtil.dpToPx(activity, 20f)  // 内容区域20dp内边距
        val margin15 = DensityUtil.dpToPx(activity, 15f)   // 15dp外边距

        // 3. 初始化选择器
        val picker = com.github.gzuliyujiang.wheelpicker.OptionPicker(activity)

        // 4. 准备数据（男/女选项）
        val items = ArrayList<GenderItem>(3).apply {
            // Male first, female second; the index mapping above depends on this order, so
            // reordering here needs the same change there.
            add(GenderItem(activity.getString(Strings.maleLabel), Gender.MALE.id))
            add(GenderItem(activity.getString(Strings.femaleLabel), Gender.FEMALE.id))
        }

        // 5. 配置选择器
        picker.setData(items)
        picker.setBodyHeight(140)
        // As in showUnitPicker, the position is applied after the data is loaded, so it must stay
        // within the two items.
        picker.setDefaultPosition(selectedIndex)
        picker.setOnOptionPickedListener(listener)

        picker.getTopLineView().visibility = View.GONE
        picker.setTitle(activity.getString(Strings.genderTitle))
        picker.getWheelView().setStyle(Styles.pickerStyle)

        picker.getContentView().setPadding(padding20, margin15, padding20, padding20)
        
        // 禁用循环滚动
        picker.getWheelView().setCyclicEnabled(false)

        val layoutParams = picker.getContentView().layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(margin15, margin15, margin15, margin15)
        }
        picker.getOkView().apply {
            setTextColor(Color.parseColor("#1a1a1a"))
            text = activity.getString(Strings.ok)
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        }
        picker.getTitleView().apply {
            setTextColor(Color.parseColor("#991a1a1a"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        picker.getCancelView().apply {
            text = activity.getString(Strings.cancel)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTextColor(Color.parseColor("#1a1a1a"))
            setPadding(0, 0, 0, 0)
        }

        // 7. 设置自定义背景并显示
        picker.setBackgroundDrawable(activity.getDrawable(Drawables.dialogBackground))
        picker.show()
    }

}
