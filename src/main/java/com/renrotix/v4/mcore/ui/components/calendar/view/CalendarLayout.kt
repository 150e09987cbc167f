/*
 * Draws a one-month calendar grid with a row of weekday titles above it. getDays builds the list
 * of Day cells for the month held in mCalendar, updateDayEvent marks the cells that match
 * mListEvents, and loadItems lays the cells out in rows of seven DayLayout views. The style
 * setters only store values, so they apply from the next loadItems call: setUp, a month change or
 * a new event list. The lambda from loadSelectedDay is passed to every DayLayout. It updates mDay,
 * notifies the listener and re-highlights cells, while the next/back methods move mCalendar one
 * month and rebuild the grid.
 */
package com.renrotix.v4.mcore.ui.components.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.renrotix.v4.mcore.core.extensions.mCapitalizeLocale
import com.renrotix.v4.mcore.core.extensions.mFormat
import com.renrotix.v4.mcore.ui.components.calendar.MCalendarViewListener
import com.renrotix.v4.mcore.ui.components.calendar.model.Day
import com.renrotix.v4.mcore.ui.databinding.LayoutCalendarBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The init block fills mListDay for the current month but draws nothing; the grid and weekday row
 * first appear when setUp is called.
 */
class CalendarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private var _binding: LayoutCalendarBinding? = null

    /**
     * Throws if _binding is null, but it is set in init and nothing here clears it, so it is
     * always usable after construction.
     */
    private val binding get() = _binding!!

    /**
     * Holds the month on screen; navigation changes only its MONTH field, and its day and time of
     * day carry into every cell built by listDate.
     */
    private var mCalendar: Calendar
    /**
     * Cells of the shown month, led by placeholders whose day is -1 so that the first real day
     * falls in its weekday column.
     */
    private var mListDay: List<Day> = ArrayList()
    /**
     * Days whose calendar marks an event date; a matching cell copies eventColor from the first
     * matching entry.
     */
    private var mListEvents: List<Day> = ArrayList()
    /**
     * The selected day. getDays sets it to today when it is null, the selection lambda replaces
     * it, and setListEvents and updateListEvents clear it.
     */
    private var mDay: Day? = null
    /**
     * VALIDATEYYYMMDD matches events on day, month and year; VALIDATEMMDD matches on day and month
     * in any year.
     */
    private var mValidationDate: Int = VALIDATEYYYMMDD
    /**
     * Despite its name, this is the number of cells per row, one for each weekday.
     */
    private val mNumberRows: Int = 7
    /**
     * Null in any of these style fields means the setter is skipped, so DayLayout keeps its own
     * default.
     */
    private var mBackgroundDefault: Int? = null
    private var mBackgroundSelected: Int? = null
    private var mBackgroundUnSelected: Int? = null
    private var mColorTextSelected: Int? = null
    private var mColorTextUnSelected: Int? = null
    private var mColorTextNameWeek: Int? = null
    private var mTypefaceNameWeek: Int? = null
    private var mFontFamilyNameWeek: Int? = null
    private var mFontFamilyText: Int? = null
    private var mBackgroundDay: Int? = null
    private var mIsCircleEventVisible: Boolean? = null
    /**
     * Starts on Sunday to match the column order that getDays produces from Calendar.DAY_OF_WEEK.
     */
    private var mLisWeekday: List<String> = mutableListOf("D", "L", "M", "M", "J", "V", "S")
    /**
     * When false, a selection still updates mDay and calls the listener but leaves the cell
     * highlights unchanged.
     */
    private var mIsChangeColorDaySelected: Boolean = true

    private var mCalendarPikerListener: MCalendarViewListener? = null


    init {
        // Passing attachToParent true adds the inflated layout as this view's child.
        _binding = LayoutCalendarBinding.inflate(LayoutInflater.from(context), this, true)
        mCalendar = Calendar.getInstance()
        // Building the list here may set mDay to today as a side effect.
        mListDay = getDays(mCalendar.time)
    }

    companion object {
        const val VALIDATEYYYMMDD = 0
        const val VALIDATEMMDD = 1
    }

    /**
     * Draws the cells first and the weekday titles second; call it after the style setters so
     * their values are used.
     */
    fun setUp() {
        loadItems(updateDayEvent(mListDay))
        loadWeekdays(mLisWeekday)
    }

    private fun loadItems(data: List<Day>) {
        binding.lyContentDay.removeAllViews()
        // Example: a month of 31 days that starts on a Wednesday has 3 placeholders and 34 cells,
        // which gives 4 full rows, 6 leftover cells and 1 blank filler.
        val numerDays = data.size / mNumberRows
        val diasRestantes = data.size % mNumberRows
        var y = 0
        //Caso Tenga Dias que No Alcancen Una Fila Se Deben Completar
        val diasParaCompletar = mNumberRows - diasRestantes
        // A width of 0 with weight 1 splits each row into equal columns; fillers match the row
        // height.
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        val paramsEmpty = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        //Dibujar filas completas
        for (i in 0 until numerDays) {
            //Fila
            val lyContentRojo = LinearLayout(context)
            lyContentRojo.orientation = LinearLayout.HORIZONTAL
            // y walks through data in order across rows, so cell order equals list order.
            for (j in 0 until mNumberRows) {
                val mDayLayout = DayLayout(context)
                mDayLayout.layoutParams = params
                mBackgroundDefault?.let { mDayLayout.setBackgroundDefault(it) }
                mBackgroundSelected?.let { mDayLayout.setBackgroundSelected(it) }
                mBackgroundUnSelected?.let { mDayLayout.setBackgroundUnSelected(it) }
                mColorTextSelected?.let { mDayLayout.setTextColorSelected(it) }
                mColorTextUnSelected?.let { mDayLayout.setTextColorUnSelected(it) }
                mBackgroundDay?.let { mDayLayout.setBackground(it) }
                mFontFamilyText?.let { mDayLayout.setFontFamily(it) }
                mIsCircleEventVisible?.let { mDayLayout.setCircleEventVisible(it) }
                // Each cell gets its own copy of the selection lambda, and every copy acts on the
                // shared mDay and on the whole grid.
                mDayLayout.loadData(data[y], loadSelectedDay())
                lyContentRojo.addView(mDayLayout)
                y++
            }
            binding.lyContentDay.addView(lyContentRojo)
        }

        //Dibujar Fila Con Dias Restantes
        if (diasRestantes > 0) {
            val lyContentRojo = LinearLayout(context)
            lyContentRojo.orientation = LinearLayout.HORIZONTAL

            // The leftover row uses the same styling as the full rows; only the count differs.
            for (i in 0 until diasRestantes) {
                val DayLayout = DayLayout(context)
                DayLayout.layoutParams = params
                mBackgroundDefault?.let { DayLayout.setBackgroundDefault(it) }
                mBackgroundSelected?.let { DayLayout.setBackgroundSelected(it) }
                mBackgroundUnSelected?.let { DayLayout.setBackgroundUnSelected(it) }
                mColorTextSelected?.let { DayLayout.setTextColorSelected(it) }
                mColorTextUnSelected?.let { DayLayout.setTextColorUnSelected(it) }
                mBackgroundDay?.let { DayLayout.setBackground(it) }
                mFontFamilyText?.let { DayLayout.setFontFamily(it) }
                mIsCircleEventVisible?.let { DayLayout.setCircleEventVisible(it) }
                DayLayout.loadData(data[y], loadSelectedDay())
                lyContentRojo.addView(DayLayout)
                y++
            }

            // Fillers are plain Views, so the `is DayLayout` check in the selection lambda passes
            // over them.
            for (i in 0 until diasParaCompletar) {
                val blanco = View(context)
                blanco.layoutParams = paramsEmpty
                lyContentRojo.addView(blanco)
            }
            binding.lyContentDay.addView(lyContentRojo)
        }
    }

    /**
     * Repeated taps on the same day, judged by Day's equality, do nothing: no listener call and no
     * repaint.
     */
    fun loadSelectedDay(): (Day) -> Unit = { day ->
        if (mDay != day) {
            mDay = day
            mCalendarPikerListener?.selectedDay(day)

            if (mIsChangeColorDaySelected) {
                // Visits every DayLayout in every row and highlights only the one whose dia equals
                // the chosen day's dia.
                for (i in 0 until binding.lyContentDay.childCount) {
                    val linearLayout = binding.lyContentDay.getChildAt(i)
                    if (linearLayout is LinearLayout) {
                        for (a in 0 until linearLayout.childCount) {
                            val dia = linearLayout.getChildAt(a)
                            if (dia is DayLayout) {
                                dia.setSelectedDay(dia.getItemDay().dia == day.dia)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Placeholders number DAY_OF_WEEK of the first day minus 1. For example, a month starting on a
     * Tuesday (3) gets 2 placeholders.
     */
    private fun getDays(month: Date): List<Day> {
        // Inicializar un calendario
        val calendar = Calendar.getInstance()
        calendar.time = month
        // Obtener el último día del mes
        val ultimoDia = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val diaPrimero = firstDayOfMonth(month).get(Calendar.DAY_OF_WEEK)
        // Llenar la lista con los dias
        val listaFechas = ArrayList<Day>()
        //HACK: Los Dias De La Semana Inician Desde El Domingo En El Calendario
        //"Sunday": 1,"Monday": 2,"Tuesday": 3,"Wednesday": 4,"Thursday": 5,"Friday": 6,"Saturday": 7
        for (i in 1 until diaPrimero) {
            // All placeholders share this one Calendar instance, which holds the `month` date.
            listaFechas.add(Day(day = -1, dayMonth = false, isSelect = false, calendar = calendar))
        }
        for (dia in 1..ultimoDia) {
            val date = listDate(dia, month)
            // With a selection, a cell is marked only when its calendar equals mDay's to the
            // millisecond.
            if (mDay != null) {
                if (mDay?.calendar?.compareTo(date) == 0) {
                    listaFechas.add(Day(day = dia, dayMonth = true, isSelect = true, calendar = date))
                } else {
                    listaFechas.add(Day(day = dia, dayMonth = true, isSelect = false, calendar = date))
                }
            } else {

                // With no selection, the cell for today is marked and stored in mDay, so later
                // rebuilds keep that choice instead of following today.
                val today = getcalendar()
                val currentDay = date.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
                        && date.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                        && date.get(Calendar.YEAR) == today.get(Calendar.YEAR)

                if (currentDay) {
                    val currentDate =
                        Day(date.get(Calendar.DAY_OF_MONTH), true, true, calendar = date)
                    mDay = currentDate
                    listaFechas.add(currentDate)
                } else {

                    val normalDay =
                        Day(date.get(Calendar.DAY_OF_MONTH), true, false, calendar = date)
                    listaFechas.add(normalDay)
                }
            }
        }
        return listaFechas
    }

    /**
     * Keeps the year, month and time of day of `month` and changes only the day.
     */
    private fun listDate(day: Int, month: Date): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = month
        calendar.set(Calendar.DAY_OF_MONTH, day)
        return calendar
    }

    private fun getcalendar(): Calendar {
        return Calendar.getInstance()
    }

    fun getItemDefault(): Day? {
        return mDay
    }

    /**
     * Changes only the day to 1, so DAY_OF_WEEK then gives the weekday that the month starts on.
     */
    private fun firstDayOfMonth(month: Date): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = month
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return calendar
    }

    /**
     * The constructor uses the default locale. Three 'y' letters print the full year, not a
     * two-digit one.
     */
    fun toSimpleString(date: Date): String {
        return SimpleDateFormat(
            "MMMM : yyy"
        ).mFormat(date).toString()
    }

    fun toSimpleYearString(date: Date): String {
        return SimpleDateFormat(
            "yyy"
        ).mFormat(date).toString()
    }

    fun toSimpleMonthString(date: Date): String {
        return SimpleDateFormat(
            "MMMM"
        ).mFormat(date).toString()
    }

    fun setListener(listener: MCalendarViewListener) {
        mCalendarPikerListener = listener
    }

    /**
     * Rebuilds the grid, then sends the header text, then calls the listener with the 0-based
     * month index.
     */
    fun nextMonth(updateHeader: (title: String) -> Unit) {
        nextMonthCalendar()
        updateHeader.invoke(toSimpleString(mCalendar.time).mCapitalizeLocale())
        mCalendarPikerListener?.changeMonth(currentMonth())
    }

    fun backMonth(updateHeader: (title: String) -> Unit) {
        backMonthCalendar()
        updateHeader.invoke(toSimpleString(mCalendar.time).mCapitalizeLocale())
        mCalendarPikerListener?.changeMonth(currentMonth())
    }

    /**
     * Same as nextMonth, but the header receives the year and the month name as separate strings.
     */
    fun nextMonthFormat(updateHeader: (year: String, month: String) -> Unit) {
        nextMonthCalendar()
        updateHeader.invoke(
            toSimpleYearString(mCalendar.time).mCapitalizeLocale(),
            toSimpleMonthString(mCalendar.time).mCapitalizeLocale()
        )
        mCalendarPikerListener?.changeMonth(currentMonth())
    }

    fun backMonthFormat(updateHeader: (year: String, month: String) -> Unit) {
        backMonthCalendar()
        updateHeader.invoke(
            toSimpleYearString(mCalendar.time).mCapitalizeLocale(),
            toSimpleMonthString(mCalendar.time).mCapitalizeLocale()
        )
        mCalendarPikerListener?.changeMonth(currentMonth())
    }

    fun nextMonthCalendar() {
        // Calendar clamps the day: moving forward from the 31st of January lands on the last day
        // of February.
        mCalendar.add(Calendar.MONTH, 1)
        // Because mDay is kept, the stored selection is marked only if its exact instant falls in
        // the new month, and today is not auto-selected.
        mListDay = getDays(mCalendar.time)
        loadItems(updateDayEvent(mListDay))
    }

    fun backMonthCalendar() {
        mCalendar.add(Calendar.MONTH, -1)
        mListDay = getDays(mCalendar.time)
        loadItems(updateDayEvent(mListDay))
    }

    fun currentMonthLabel(): String {
        return toSimpleString(mCalendar.time).mCapitalizeLocale()
    }

    fun currentYearFormatLabel(): String {
        return toSimpleYearString(mCalendar.time).mCapitalizeLocale()
    }

    fun currentMonthFormatLabel(): String {
        return toSimpleMonthString(mCalendar.time).mCapitalizeLocale()
    }

    /**
     * Calendar.MONTH is 0-based, so January returns 0.
     */
    fun currentMonth(): Int {
        return mCalendar.get(Calendar.MONTH)
    }

    fun currentYear(): Int {
        return mCalendar.get(Calendar.YEAR)
    }

    /**
     * Stores the titles for the next loadWeekdays call and renames the WeekDayLayout views already
     * shown, by position, starting with Sunday.
     */
    fun setTitleWeek(
        d: String,
        l: String,
        m: String,
        mi: String,
        j: String,
        v: String,
        s: String
    ) {
        mLisWeekday = mutableListOf(d, l, m, mi, j, v, s)
        for (i in 0 until binding.lyWeekdays.childCount) {
            val linearLayout = binding.lyWeekdays.getChildAt(i)
            if (linearLayout is WeekDayLayout) {
                val title = when (i) {
                    0 -> d
                    1 -> l
                    2 -> m
                    3 -> mi
                    4 -> j
                    5 -> v
                    6 -> s
                    else -> ""
                }
                linearLayout.setTitle(title)
            }
        }
    }

    private fun loadWeekdays(lisWeekday: List<String>) {
        binding.lyWeekdays.removeAllViews()
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        for ((index, value) in lisWeekday.withIndex()) {
            // Only the first seven titles get a view; any further ones are ignored.
            if (index < 7) {
                val mWeekDayLayout = WeekDayLayout(context)
                mWeekDayLayout.layoutParams = params
                mWeekDayLayout.loadData(value)
                mColorTextNameWeek?.let {
                    mWeekDayLayout.setTextColor(it)
                }
                mTypefaceNameWeek?.let {
                    mWeekDayLayout.setTypeface(it)
                }
                mFontFamilyNameWeek?.let {
                    mWeekDayLayout.setFontFamily(it)
                }
                binding.lyWeekdays.addView(mWeekDayLayout)
            }
        }
    }

    /**
     * Sets only hasEvent, without a color. It changes the Day objects in place and returns the
     * same list.
     */
    private fun updateListDayEvents(data: List<Day>): List<Day> {
        return if (mListEvents.isNotEmpty()) {
            data.forEachIndexed { index, day ->
                data[index].hasEvent = getEvent(day.calendar)
            }
            data
        } else data
    }

    /**
     * Changes the Day objects in place. With no events it returns them untouched, so flags set by
     * an earlier call stay on those objects.
     */
    private fun updateDayEvent(data: List<Day>): List<Day> {
        return if (mListEvents.isNotEmpty()) {
            data.forEachIndexed { index, day ->
                day.calendar?.let { calendar ->
                    val mDay = mEvent(calendar)
                    if (mDay != null) {
                        data[index].hasEvent = true
                        data[index].eventColor = mDay.eventColor
                    } else {
                        data[index].hasEvent = false
                    }
                }
            }
            data
        } else data
    }

    /**
     * Returns the first entry in list order that matches, so when dates repeat the earlier entry's
     * color wins.
     */
    private fun mEvent(calendarCompare: Calendar): Day? {
        mListEvents.forEach {
            it.calendar?.let { calendar ->
                if (calendarCompare.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
                    && calendarCompare.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                ) {
                    // Any mValidationDate value other than VALIDATEMMDD also requires the year to
                    // match, the same as VALIDATEYYYMMDD.
                    if (mValidationDate == VALIDATEMMDD) {
                        return it
                    } else if (calendarCompare.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                        return it
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns false for a null calendar; otherwise it scans every entry and does not stop at the
     * first match.
     */
    private fun getEvent(calendarCompare: Calendar?): Boolean {
        var hasEvent = false
        calendarCompare?.let {
            mListEvents.forEach {
                it.calendar?.let { calendar ->
                    if (calendarCompare.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
                        && calendarCompare.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                    ) {
                        if (mValidationDate == VALIDATEMMDD
                            || calendarCompare.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                        ) {
                            hasEvent = true
                        }
                    }
                }
            }
        }
        return hasEvent
    }

    /**
     * Clears the selection so getDays marks today again when it falls in the shown month, then
     * redraws at once with the new events.
     */
    fun setListEvents(list: List<Day>) {
        mDay = null
        mListDay = getDays(mCalendar.time)
        mListEvents = list
        loadItems(updateDayEvent(mListDay))
    }

    /**
     * Does exactly what setListEvents does.
     */
    fun updateListEvents(list: List<Day>) {
        mDay = null
        mListDay = getDays(mCalendar.time)
        mListEvents = list
        loadItems(updateDayEvent(mListDay))
    }

    /**
     * Applies from the next rebuild; cells already drawn keep their event marks.
     */
    fun setTypeValidation(type: Int) {
        mValidationDate = type
    }

    /**
     * Stored only; applied to each cell on the next loadItems call.
     */
    fun setBackgroundDefault(intDrawable: Int) {
        mBackgroundDefault = intDrawable
    }

    fun setBackgroundSelected(intDrawable: Int) {
        mBackgroundSelected = intDrawable
    }

    fun setBackgroundUnSelected(intDrawable: Int) {
        mBackgroundUnSelected = intDrawable
    }

    fun setTextColorSelected(intColor: Int) {
        mColorTextSelected = intColor
    }

    fun setTextColorUnSelected(intColor: Int) {
        mColorTextUnSelected = intColor
    }

    fun setTextColorNameWeek(intColor: Int) {
        mColorTextNameWeek = intColor
    }

    fun setTypefaceNameWeek(intTypeface: Int) {
        mTypefaceNameWeek = intTypeface
    }

    fun setFontFamilyNameWeek(fontResourceId: Int) {
        mFontFamilyNameWeek = fontResourceId
    }

    fun setFontFamilyTextNumber(fontResourceId: Int) {
        mFontFamilyText = fontResourceId
    }

    /**
     * Sets both the weekday-title font and the day-number font.
     */
    fun setFontFamily(fontResourceId: Int){
        mFontFamilyNameWeek = fontResourceId
        mFontFamilyText = fontResourceId
    }

    /**
     * Passed to DayLayout.setBackground for every cell on the next loadItems call.
     */
    fun setBackgroundDay(intColor: Int) {
        mBackgroundDay = intColor
    }

    /**
     * Stored and passed to each DayLayout on the next loadItems call.
     */
    fun setCircleEventVisible(isVisibility: Boolean) {
        mIsCircleEventVisible = isVisibility
    }

    fun setChangeColorDaySelected(isChangeColor: Boolean) {
        mIsChangeColorDaySelected = isChangeColor
    }
}
