/*
 * Shows a horizontal row of date tiles with the selected date in the middle tile and a month label
 * above them, and a second container that holds the full selected date between two arrow buttons.
 * The view also animates its own height between a collapsed size and an expanded size. The init
 * block reads style values from theme attributes. onSizeChanged derives tileWidth and then runs
 * clearViews, snapToNearestState and animateHeight to rebuild the children. Setting selectedDate
 * or calling setDates ends in refreshViews, which maps getDisplayedDates onto the tiles and
 * updates the labels and arrows. Horizontal drags are watched in onInterceptTouchEvent and move
 * the selection by one or two dates on release, while SavedState carries the selection and scroll
 * state across recreation.
 */
package com.obrezo.app.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.views.datepager.DatePagerSwipeAnimation
import app.views.datepager.ArrowTouchListener
import app.views.datepager.DateLabelView
import app.views.datepager.DatePagerAnimationListener
import app.views.datepager.DatePagerClickListener
import app.views.datepager.DatePagerHeightAnimation
import app.views.datepager.DatePagerRunnable
import datepager.ExpandedState
import datepager.ScrollDirection
import androidx.core.content.res.ResourcesCompat
import logging.Logger2 as Logger
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import app.playback2.AttrIds
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * Every val without an initializer is assigned in the init block at the end of the class. Property
 * initializers above that block run first, in declaration order.
 */
class DatePagerView(context: Context, attrs: AttributeSet?) : RelativeLayout(
    context, attrs, 0
) {
    /**
     * Null when the font attribute is absent; in that case the tiles keep their default typeface.
     */
    private val typeface: Typeface?

    private val collapsedHeight: Int
    /**
     * Drawable resource id that is 0 when the attribute is unset; createArrowButton uses it for
     * the right-hand arrow image.
     */
    @JvmField val rightArrowIcon: Int
    @JvmField val leftArrowIcon: Int
    @JvmField val leftArrowIcon2: Int
    @JvmField val rightArrowIcon2: Int
    private val selectedDateTextSize: Float
    private val selectedDateColor: Int
    private val arrowMargin: Int
    /**
     * Defaults to 5. The tile at index tileCount / 2 is the selected one, so with 5 tiles index 2
     * is selected and two tiles sit on each side.
     */
    @JvmField val tileCount: Int
    private val expandedHeight: Int
    @JvmField val horizontalPadding: Int
    private val tileBottomMargin: Int
    private val monthTopMargin: Int
    private val monthTextSize: Float
    private val monthTextColor: Int
    private val normalColor: Int
    private val selectedColor: Int
    private val selectedSpanSize: Int
    private val normalSpanSize: Int
    private val selectedTextSize: Float
    private val normalTextSize: Float
    private val separatorHeight: Int
    private val separatorColor: Int

    /**
     * 20 density-independent pixels converted to pixels. It is both the dead zone for a change of
     * scroll direction and the drag distance that starts a swipe.
     */
    private val tileMargin: Int
    /**
     * Derived in init from density and the selected text and span sizes, so a selected label fits
     * inside a tile.
     */
    private val tileHeight: Int

    /**
     * Holds the full selected-date label and both arrows. applyExpandedState shows it when the
     * state is COLLAPSED.
     */
    @JvmField val expandedContainer: RelativeLayout
    /**
     * Holds the tiles, the separator and the month label. applyExpandedState shows it when the
     * state is EXPANDED.
     */
    @JvmField val collapsedContainer: RelativeLayout

    /**
     * Always kept at midnight. An equal value returns before logging or refreshing; any other
     * value is truncated, stored, and pushed to the tiles through refreshViews.
     */
    var selectedDate: LocalDateTime =
        LocalDateTime.now().withTime(0, 0, 0, 0)
        set(value) {
            if (field == value) return
            logger.debug("Selected date: $value")
            field = value.withTime(0, 0, 0, 0)
            refreshViews()
        }
    private var monthText: TextView? = null
    private var selectedDateText: TextView? = null
    private var rightArrow: RelativeLayout? = null
    private var leftArrow: RelativeLayout? = null

    /**
     * Filled by buildTiles with exactly tileCount labels when the width is nonzero. refreshViews
     * and onInterceptTouchEvent index into it by tile position.
     */
    private val tiles = ArrayList<DateLabelView>()
    /**
     * Rebuilt on each refreshViews. It maps only the tiles that currently show a date, so
     * invisible padding tiles have no entry.
     */
    @JvmField val tileDates = LinkedHashMap<DateLabelView, LocalDateTime>()
    /**
     * Set in onSizeChanged as (width - 2 * horizontalPadding) / tileCount. For example, 1080 px
     * wide with 40 px padding and 5 tiles gives (1080 - 80) / 5 = 200.
     */
    @JvmField var tileWidth: Int = 0

    private var expandedState: ExpandedState = ExpandedState.EXPANDED
    /**
     * Normalized to midnight by setDates. The clamping in setDates and the arrow checks in
     * refreshViews treat the first and last entries as the earliest and latest dates.
     */
    @JvmField var dates: List<LocalDateTime> = emptyList()

    private var viewsBuilt: Boolean = false

    /**
     * Starts as the screen width from init; onSizeChanged replaces it with the measured width.
     */
    @JvmField var viewWidth = 0

    /** 0 at topmost position. Positive values scroll further */
    var scrollPosition = 0
        set(value) {
            // Changes in the current direction are accepted at once. A reversal is accepted only
            // after it moves more than tileMargin past the last accepted value. With tileMargin 60
            // and a start at 0, going to 40 is ignored. Going to 100 sets DOWN and pendingOffset
            // 0. Going on to 150 is accepted and snaps. Going back to 120 is ignored, while going
            // to 80 sets UP and pendingOffset 150.
            logger.debug("Scroll position: $value")
            val old = field
            val limit = tileMargin
            if (value > field) {
                if (lastScrollDirection == ScrollDirection.DOWN) {
                    field = value
                } else if (value - old > limit) {
                    lastScrollDirection = ScrollDirection.DOWN
                    pendingOffset = old
                    field = value
                }
            } else if (value < field) {
                if (lastScrollDirection == ScrollDirection.UP) {
                    field = value
                } else if (old - value > limit) {
                    lastScrollDirection = ScrollDirection.UP
                    pendingOffset = old
                    field = value
                }
            }
            // Snaps only when a value was accepted and the previous position was not the top, so
            // the first move away from 0 never triggers a height change.
            if (field != old && old != 0) snapToNearestState()
        }
    private var lastScrollDirection: ScrollDirection =
        ScrollDirection.UNKNOWN
    /**
     * Scroll position at which the current direction began; snapToNearestState measures the height
     * change from here.
     */
    private var pendingOffset: Int = 0
    /**
     * Horizontal pixel offset from which the release animation starts. It is rewritten on each
     * ACTION_UP of a swipe.
     */
    private var swipeOffset: Int = 0

    /**
     * Height the next animateHeight aims for. After snapping it is either collapsedHeight or
     * expandedHeight.
     */
    private var targetHeight: Int = 0
    private var touchDownX: Int = 0

    /**
     * Set once a drag passes tileMargin, and cleared by cancel, by a release that changes the
     * date, and by any other intercepted event.
     */
    private var isSwiping: Boolean = false

    /** If true, this view will always be collapsed and will not respond to user touch */
    var alwaysCollapsed: Boolean = false
        set(value) {
            field = value
            // Before attach, only the stored flag changes; the height follows once the view is
            // attached and scrolling or restoring snaps it.
            if (isAttachedToWindow) {
                snapToNearestState()
            }
        }

    var dateSelectedListener: ((date: LocalDateTime) -> Unit)? = null

    /**
     * Read once by init. At that point alwaysCollapsed still holds its false initializer, so init
     * always starts EXPANDED.
     */
    private val defaultExpandedState: ExpandedState
        get() = when {
            alwaysCollapsed -> ExpandedState.COLLAPSED
            else -> ExpandedState.EXPANDED
        }

    /** If the final position was closer to COLLAPSED, animate to COLLAPSED.
     * If the final position is closer to EXPANDED, animate to EXPANDED.
     */
    fun snapToNearestState() {
        // Worked example with collapsed 100, expanded 300, tileMargin 60, target 300,
        // pendingOffset 0, scrollPosition 150 and direction DOWN. The height becomes -150 + 300 +
        // 60 = 210, which stays 210 after clamping. Since 210 is above the midpoint (300 - 100) /
        // 2 + 100 = 200, the target snaps back to 300 and the state is EXPANDED.
        val previousHeight = targetHeight
        var calculatedHeight = targetHeight

        if (alwaysCollapsed) {
            calculatedHeight = collapsedHeight
        } else {
            val relativeChange = pendingOffset - scrollPosition
            val direction = when (lastScrollDirection) {
                ScrollDirection.DOWN -> 1
                ScrollDirection.UP -> -1
                else -> 0
            }
            // Moves the current target by the scroll distance since pendingOffset, plus one
            // tileMargin against the scroll direction.
            val indexOffset = relativeChange + calculatedHeight + tileMargin * direction
            calculatedHeight = indexOffset
        }

        // At the top, unless the view is always collapsed, the height is forced to
        // expandedHeight, which the clamp below keeps as it is.
        if (scrollPosition == 0 && !alwaysCollapsed) calculatedHeight = expandedHeight

        calculatedHeight = max(
            collapsedHeight, min(
                expandedHeight, calculatedHeight
            )
        )

        targetHeight = calculatedHeight
        // An unchanged clamped height leaves the state and any running animation alone.
        if (calculatedHeight == previousHeight) return

        targetHeight = when {
            // The midpoint between the two heights decides the snap; a height exactly at the
            // midpoint collapses.
            calculatedHeight > (expandedHeight - collapsedHeight) / 2f + collapsedHeight -> expandedHeight
            else -> collapsedHeight
        }

        expandedState = when {
            alwaysCollapsed -> ExpandedState.COLLAPSED

            targetHeight == collapsedHeight -> ExpandedState.COLLAPSED
            else -> ExpandedState.EXPANDED
        }

        animateHeight()
    }

    /**
     * Builds a clickable frame holding an arrow image. Its horizontal rule refers to
     * selectedDateText by id, so buildTiles assigns that text before calling this method. isRight
     * gets click tag 1 and otherwise tag 2. The touch listener is handed the image and the
     * direction.
     */
    fun createArrowButton(isRight: Boolean): RelativeLayout {
        val button =
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        selectedDateText?.let {
            button.addRule(
                if (!isRight) RelativeLayout.RIGHT_OF else RelativeLayout.LEFT_OF, it.id
            )
        }
        // With isRight true the frame is pinned to the parent's left edge, takes arrowMargin as
        // its right margin, and shows rightArrowIcon. With isRight false it is pinned right and
        // shows leftArrowIcon2.
        button.addRule(if (isRight) RelativeLayout.ALIGN_PARENT_LEFT else RelativeLayout.ALIGN_PARENT_RIGHT)

        val arrow = RelativeLayout(context)
        if (isRight) {
            button.rightMargin = arrowMargin
            arrow.setOnClickListener(DatePagerClickListener(this, 1))
        } else {
            button.leftMargin = arrowMargin
            arrow.setOnClickListener(DatePagerClickListener(this, 2))
        }
        arrow.layoutParams = button

        val icon = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        icon.addRule(RelativeLayout.CENTER_VERTICAL)
        icon.addRule(if (!isRight) RelativeLayout.ALIGN_PARENT_LEFT else RelativeLayout.ALIGN_PARENT_RIGHT)

        val arrowImage = ImageView(context)
        arrowImage.layoutParams = icon
        arrowImage.setImageResource(if (isRight) rightArrowIcon else leftArrowIcon2)
        arrow.addView(arrowImage)

        arrow.setOnTouchListener(ArrowTouchListener(arrowImage, isRight, this))

        return arrow
    }

    /**
     * Makes exactly one container visible and resets its alpha to 1; the other container becomes
     * GONE.
     */
    fun applyExpandedState() {
        val collapsedContainer = collapsedContainer
        val expandedContainer = expandedContainer
        when (expandedState) {
            ExpandedState.EXPANDED -> {
                expandedContainer.visibility = GONE
                collapsedContainer.visibility = VISIBLE
                collapsedContainer.alpha = 1F
            }

            ExpandedState.COLLAPSED -> {
                collapsedContainer.visibility = GONE
                expandedContainer.visibility = VISIBLE
                expandedContainer.alpha = 1F
            }
        }
    }

    /**
     * Ensures the children exist. If the layout height already equals targetHeight, the state is
     * applied directly. Otherwise a 150 ms height animation is started with listener tag 0, and
     * the visible container is left to that listener. refreshViews runs on both paths.
     */
    fun animateHeight() {
        buildTiles()

        // layoutParams is non-null here because init always assigns it.
        if (layoutParams.height == targetHeight) {
            applyExpandedState()
            refreshViews()
            return
        }
        // Cancels any running animation on this view so that two height animations never run at
        // once.
        clearAnimation()
        val animation = DatePagerHeightAnimation(this, targetHeight)
        animation.setDuration(150)
        animation.setAnimationListener(DatePagerAnimationListener(this, 0))
        startAnimation(animation)
        refreshViews()
    }

    /**
     * Selects today and offers ceil(tileCount / 2) dates starting today. With 5 tiles that gives
     * today, +1 and +2, so the two tiles left of the middle stay empty.
     */
    fun initDates() {
        val now = LocalDateTime.now().withTime(0, 0, 0, 0)
        selectedDate = now
        setDates((0 until ceil(tileCount.toDouble() / 2).toInt()).map {
            now.plusDays(it)
        })
    }

    /**
     * Drops every child and every reference to one, and clears viewsBuilt so the next buildTiles
     * creates everything again.
     */
    fun clearViews() {
        collapsedContainer.removeAllViews()
        expandedContainer.removeAllViews()

        monthText = null

        tiles.clear()
        tileDates.clear()
        rightArrow?.removeAllViews()
        rightArrow = null
        leftArrow?.removeAllViews()
        leftArrow = null
        selectedDateText = null

        viewsBuilt = false
    }

    /** Builds date tiles and month label into the collapsedContainer */
    fun buildTiles() {
        if (viewsBuilt) return
        val width = viewWidth
        val expandedContainer = expandedContainer
        val collapsedContainer = collapsedContainer

        if (width != 0) {
            // clear tiles
            for (tile in tiles) {
                collapsedContainer.removeView(tile)
            }
            tiles.clear()
            tileDates.clear()

            var currX = 0

            for (i in 0 until tileCount) {
                // Marks the middle tile selected up front; refreshViews recomputes this from the
                // same index.
                val active = i == tileCount / 2

                // Tiles are laid side by side from the left padding. With padding 40 and width 200
                // their left margins are 40, 240, 440 and so on.
                val leftMargin = horizontalPadding + currX

                val textView = DateLabelView(
                    context,
                    normalColor,
                    selectedColor,
                    selectedSpanSize,
                    normalSpanSize,
                    selectedTextSize,
                    normalTextSize
                )
                if (textView.selected != active) {
                    textView.selected = active
                    textView.updateText()
                }
                textView.setLineSpacing(-7f, 1F)
                // Tiles start blank; refreshViews assigns their dates.
                textView.setText("", TextView.BufferType.NORMAL)
                textView.gravity = Gravity.CENTER

                textView.width = tileWidth
                textView.height = tileHeight
                typeface?.let {
                    textView.setTypeface(it, 0)
                }

                val layoutParams =
                    LayoutParams(tileWidth, tileHeight)
                layoutParams.leftMargin = leftMargin
                layoutParams.bottomMargin = tileBottomMargin
                layoutParams.addRule(ALIGN_PARENT_LEFT)
                layoutParams.addRule(ALIGN_PARENT_BOTTOM)
                textView.layoutParams = layoutParams

                textView.setOnClickListener(DatePagerClickListener(this, 0))

                currX += tileWidth
                tiles.add(textView)
                collapsedContainer.addView(textView)
            }
        }

        if (viewWidth != 0) {
            // A separator one tile wide, centred horizontally at the bottom, so it sits under the
            // middle tile.
            val border = View(context)
            val lp =
                LayoutParams(tileWidth, separatorHeight)
            lp.addRule(CENTER_HORIZONTAL)
            lp.addRule(ALIGN_PARENT_BOTTOM)
            border.layoutParams = lp
            border.setBackgroundColor(separatorColor)
            collapsedContainer.addView(border)
        }

        val layoutParams =
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.topMargin = monthTopMargin
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)

        val monthText = TextView(context)
        monthText.layoutParams = layoutParams
        monthText.setTypeface(typeface, 0)
        monthText.setTextColor(monthTextColor)
        monthText.setTextSize(TypedValue.COMPLEX_UNIT_PX, monthTextSize)
        this.monthText = monthText
        collapsedContainer.addView(monthText)

        val currentDayText = TextView(context)
        // A generated id lets the arrow frames place themselves relative to this text.
        currentDayText.id = View.generateViewId()
        val selectedLayoutParams =
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        selectedLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        currentDayText.layoutParams = selectedLayoutParams
        currentDayText.setTypeface(typeface, 0)
        currentDayText.setTextColor(selectedDateColor)
        currentDayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedDateTextSize)

        selectedDateText = currentDayText
        expandedContainer.addView(currentDayText)

        val rightArrow = createArrowButton(true)
        this.rightArrow = rightArrow
        expandedContainer.addView(rightArrow)

        val leftArrow = createArrowButton(false)
        this.leftArrow = leftArrow
        expandedContainer.addView(leftArrow)

        viewsBuilt = true
    }

    /**
     * Always returns exactly tileCount entries. Up to (tileCount - 1) / 2 earlier dates come
     * first, padded with leading nulls, followed by selectedDate and then later dates, with
     * trailing nulls. With 5 tiles, dates today..+2 and today selected, the result is [null, null,
     * today, +1, +2]. selectedDate is placed even when it is not in dates.
     */
    private fun getDisplayedDates(): List<LocalDateTime?> {
        val selectedDate = selectedDate

        val pastDates = dates.filter {
            it < selectedDate
        }

        val result = pastDates.takeLast(
            (tileCount - 1) / 2
        ).toMutableList<LocalDateTime?>()
        if (result.size < (tileCount - 1) / 2) {
            (0 until ((tileCount - 1) / 2) - result.size).forEach { _ ->
                result.add(0, null)
            }
        }
        result.add(selectedDate)

        val futureDates = dates.filter {
            it > selectedDate
        }

        // Fills only the slots left after the past dates and the selected date.
        result.addAll(
            futureDates.take(
                tileCount - result.size
            )
        )

        while (result.size < tileCount) {
            result.add(null)
        }
        return result
    }

    private fun density(): Float {
        return this.resources.displayMetrics.density
    }

    /** Shifts all tiles [offset] points horizontally */
    fun translateTiles(offset: Int) {
        logger.debug("Translate tiles offset: $offset")
        tiles.forEachIndexed { index: Int, view: DateLabelView ->
            val xPosition = index * tileWidth + horizontalPadding

            val layoutParams = view.layoutParams as LayoutParams

            layoutParams.leftMargin = offset + xPosition
            val x = layoutParams.leftMargin
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            layoutParams.rightMargin = viewWidth - (x + tileWidth)
            view.layoutParams = layoutParams
        }
    }

    /**
     * Pushes the current state into the views. Tiles without a date become INVISIBLE so they keep
     * their slot. updateText is called only when a tile's date or selection actually changes. A
     * DatePagerRunnable with tag 1 is posted 100 ms later.
     */
    fun refreshViews() {
        buildTiles()
        val width = viewWidth
        if (width != 0) {
            tileDates.clear()

            val displayedDates = getDisplayedDates()
            displayedDates.forEachIndexed { index, date ->
                val dateText = tiles[index]

                if (date == null) {
                    dateText.visibility = INVISIBLE
                } else {
                    dateText.visibility = VISIBLE

                    tileDates[dateText] = date

                    if (dateText.date != date) {
                        dateText.date = date
                        dateText.updateText()
                    }
                    val selected = index == tileCount / 2
                    if (dateText.selected != selected) {
                        dateText.selected = selected
                        dateText.updateText()
                    }
                    dateText.forceLayout()
                }
            }
        }

        monthText?.setText(
            selectedDate.toString(
                "MMMM yyyy", Locale.getDefault()
            ), TextView.BufferType.NORMAL
        )

        // Arrows show only outside the EXPANDED state. The right frame hides at the first date and
        // the left frame hides at the last date.
        if (dates.any() && expandedState != ExpandedState.EXPANDED) {
            rightArrow?.visibility = if (selectedDate != dates[0]) VISIBLE else GONE
            leftArrow?.visibility = if (selectedDate != dates.last()) VISIBLE else GONE
        } else {
            rightArrow?.visibility = GONE
            leftArrow?.visibility = GONE
        }

        selectedDateText?.setText(
            selectedDate.toString(
                "MMMM dd, yyyy", Locale.getDefault()
            ), TextView.BufferType.NORMAL
        )

        postDelayed(DatePagerRunnable(this, 1), 100)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted rather than run directly, so it executes on a later pass of the UI thread's
        // queue.
        val runnable = DatePagerRunnable(this, 0)
        this.post(runnable)
    }

    /**
     * Always returns false, so touches still reach the children and this method only observes
     * drags. Drags are tracked only in the EXPANDED state. Down records x. Move previews the
     * target tile and shifts the row. Up commits a swipe of at least one tile width.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (expandedState != ExpandedState.EXPANDED) return false

        val action = ev?.action

        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = ev!!.x.toInt()
        } else {
            if (action == MotionEvent.ACTION_MOVE) {
                val xChange = (ev!!.x - touchDownX).toInt()
                // Once a drag has passed tileMargin, later small moves keep being treated as
                // swiping.
                if (abs(xChange) > tileMargin || isSwiping) {
                    isSwiping = true

                    logger.debug("Swipe started")

                    // at this point, we are definitely in the middle of swiping
                    val tilesToAdvance = ((xChange / density()).toInt())

                    var scaleDistance: Int
                    scaleDistance = when {
                        // With tileWidth 200, a drag of -300 selects one tile to the right, giving
                        // index 3 for 5 tiles. A drag of +600 selects two tiles to the left,
                        // giving index 0.
                        abs(xChange) > tileWidth * 2.5 -> 2
                        abs(xChange) > tileWidth -> 1
                        else -> 0
                    }
                    scaleDistance *= if (xChange > 0) -1 else 1

                    val index: Int = floor(tileCount / 2.0).toInt() + scaleDistance
                    if (index in 0 until tileCount) {
                        val currentTiles = tiles
                        val selectedIndex = index
                        // The preview skips invisible padding tiles, so the highlight never lands
                        // on an empty slot.
                        if (currentTiles[index].visibility != INVISIBLE) {
                            ((0 until tileCount)).forEach {
                                val tile = currentTiles[it]
                                val selected = it == selectedIndex
                                if (tile.selected != selected) {
                                    tile.selected = selected
                                    tile.updateText()
                                }
                            }
                        }
                    }
                    translateTiles(tilesToAdvance)
                }
                return false
            } else if (action == MotionEvent.ACTION_UP && isSwiping) {
                val xChange = (ev!!.x - touchDownX).toInt()
                swipeOffset = xChange

                if (abs(xChange) >= tileWidth) {
                    logger.debug("Swiped over a tile width")
                    val scaleDistance: Int =
                        if (abs(xChange) > tileWidth * 2.5) 2 else 1
                    // Dragging right, so xChange is positive, moves to earlier dates; dragging
                    // left moves to later ones.
                    var tilesToAdvance = scaleDistance * if (xChange > 0) -1 else 1

                    // This is -1 when selectedDate is not one of dates; the coerceIn below still
                    // keeps the new index valid.
                    val currentIndex = dates.indexOfFirst {
                        it == selectedDate
                    }

                    // User is swiping before the earliest date. Shift the swipe over if necessary and otherwise do nothing.
                    if (currentIndex == 0 && tilesToAdvance < 0) {
                        logger.debug("Returning early: Swipe before start while at start, aka `currentIndex == 0 && tilesToAdvance < 0`")
                        translateTiles(0)
                        isSwiping = false
                        return false
                    } else if (currentIndex == dates.size - 1 && tilesToAdvance > 0) {
                        logger.debug("Returning early: Swipe past end while at end, aka `currentIndex == dates.size - 1 && tilesToAdvance > 0`")
                        logger.debug("Current index: $currentIndex. dates.size: ${dates.size}. tilesToAdvance: $tilesToAdvance")
                        translateTiles(0)
                        isSwiping = false
                        return false
                    } else if (currentIndex + tilesToAdvance >= dates.size || currentIndex + tilesToAdvance < 0) {
                        // Shortens an overshooting two-date jump by one. With 5 dates,
                        // currentIndex 3 and an advance of 2, the sum 5 is out of range, so the
                        // advance becomes 1 and index 4 is selected.
                        tilesToAdvance += if (tilesToAdvance < 0) 1 else -1
                    }

                    // shift it so it looks natural
                    swipeOffset = xChange + tilesToAdvance * (tileWidth * density()).toInt()

                    // scroll the dates without causing an exception
                    val newDateIndex =
                        (currentIndex + tilesToAdvance).coerceIn(0, dates.size - 1)
                    selectedDate = dates[newDateIndex]
                    refreshViews()
                    isSwiping = false
                    logger.debug("Swipe ended")
                }

                // A release below one tile width keeps the date and animates back from the raw
                // drag offset.
                val xOffset = (swipeOffset / density()).toInt()

                translateTiles(xOffset)

                val animation: Animation = DatePagerSwipeAnimation(this, xOffset)

                animation.setInterpolator(DecelerateInterpolator())
                animation.setDuration(300)
                // The 300 ms decelerating swipe animation gets listener tag 1, unlike the height
                // animation's tag 0.
                animation.setAnimationListener(DatePagerAnimationListener(this, 1))
                startAnimation(animation)
                return false
            } else if (action == MotionEvent.ACTION_CANCEL && isSwiping) {
                translateTiles(0)
                isSwiping = false
            }
        }
        // Any other event, and an up or cancel that was not part of a swipe, puts tiles back in
        // place.
        translateTiles(0)
        isSwiping = false
        return false
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // The saved string comes from LocalDateTime.toString, which DateTime.parse reads as
            // ISO text.
            val selectedDateString = DateTime.parse(state.selectedDateString)
            selectedDate = selectedDateString.toLocalDateTime()
            // Goes through the setter, so it may snap; pendingOffset and direction are overwritten
            // right after.
            scrollPosition = state.scrollPosition

            lastScrollDirection =
                ScrollDirection.values()[state.swipeDirection]

            pendingOffset = state.pendingOffset

            // Restores as collapsed only when alwaysCollapsed is set or the view was scrolled past
            // expandedHeight while moving UP.
            expandedState = when {
                alwaysCollapsed -> ExpandedState.COLLAPSED
                scrollPosition > expandedHeight -> when (lastScrollDirection) {
                    ScrollDirection.UP -> {
                        ExpandedState.COLLAPSED
                    }

                    else -> {
                        ExpandedState.EXPANDED
                    }
                }

                else -> ExpandedState.EXPANDED
            }
            targetHeight = when (expandedState) {
                ExpandedState.COLLAPSED -> {
                    collapsedHeight
                }

                ExpandedState.EXPANDED -> {
                    expandedHeight
                }
            }
            animateHeight()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Saves only the selection and scroll bookkeeping. dates, alwaysCollapsed and expandedState
     * are not saved and come from the restore logic or the caller.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(
            super.onSaveInstanceState(),
            selectedDate.toString(),
            scrollPosition,
            lastScrollDirection.ordinal,
            pendingOffset
        )
    }

    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)
        // Only the first layout or a real width change leads to a rebuild.
        if (newWidth == viewWidth && oldWidth != 0) return
        viewWidth = newWidth
        targetHeight = expandedHeight
        // Integer division leaves up to tileCount - 1 spare pixels beyond the padding.
        tileWidth = (newWidth - horizontalPadding * 2) / tileCount

        clearViews()
        snapToNearestState()
        animateHeight()
    }

    fun setDates(values: List<LocalDateTime>) {
        logger.debug("Set dates: ${values.size}")
        // Compares the raw values before truncation, so a list that differs only in time of day is
        // still processed.
        if (this.dates == values) return
        this.dates = values.map {
            it.withTime(0, 0, 0, 0)
        }

        // A selection inside the range that matches no date is kept as it is. Only a selection
        // before the first or after the last date is moved to that end, which runs refreshViews
        // through the setter before the refreshViews below.
        if (this.dates.none()) {
            // nothing to clamp against
        } else if (this.dates.any {
                it == selectedDate
            }) {
            // selected date is already one of the dates
        } else if (selectedDate < this.dates[0]) {
            selectedDate = this.dates[0]
        } else if (selectedDate > this.dates[this.dates.size - 1]) {
            selectedDate = this.dates[this.dates.size - 1]
        }
        refreshViews()
    }

    companion object {
        const val ZERO_INDEX = 0

        // The helpers in app.views.datepager read this before they touch the view.
        const val initMarker = 0
    }

    class SavedState : BaseSavedState {

        val parentState: Parcelable?
        val selectedDateString: String
        val scrollPosition: Int
        val swipeDirection: Int
        val pendingOffset: Int

        constructor(
            parentState: Parcelable?,
            selectedDateString: String,
            scrollPosition: Int,
            swipeDirection: Int,
            pendingOffset: Int
        ) : super(parentState) {
            this.parentState = parentState
            this.selectedDateString = selectedDateString
            this.scrollPosition = scrollPosition
            this.swipeDirection = swipeDirection
            this.pendingOffset = pendingOffset
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the parent state, the date string and then three ints; whatever reads the parcel
         * must take them in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(parentState, flags)
            parcel.writeString(selectedDateString)
            parcel.writeInt(scrollPosition)
            parcel.writeInt(swipeDirection)
            parcel.writeInt(pendingOffset)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = DataPreferences()
        }
    }

    /**
     * Declared just before init so it already exists when init's initDates runs the logging
     * setters.
     */
    private val logger = Logger("DatePagerView")

    init {
        isSaveEnabled = true

        // get values from attrs
        val attrArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            AttrIds.viewAttrs,
            0,
            0
        )
        try {
            // load font
            typeface = if (attrArray.hasValue(6)) {
                val fontId =
                    attrArray.getResourceId(6, -1)
                ResourcesCompat.getFont(context, fontId)
            } else {
                null
            }

            collapsedHeight = attrArray.getDimensionPixelSize(
                3, 0
            )

            rightArrowIcon = attrArray.getResourceId(
                15, 0
            )

            leftArrowIcon = attrArray.getResourceId(
                14, 0
            )

            leftArrowIcon2 = attrArray.getResourceId(
                22, 0
            )

            rightArrowIcon2 = attrArray.getResourceId(
                21, 0
            )

            selectedDateTextSize = attrArray.getDimensionPixelSize(
                5, 0
            ).toFloat()

            selectedDateColor = attrArray.getColor(
                4, 0
            )

            arrowMargin = attrArray.getDimensionPixelSize(
                20, 0
            )

            tileCount = attrArray.getInt(
                19, 5
            )

            expandedHeight = attrArray.getDimensionPixelSize(
                7, 0
            )

            horizontalPadding = attrArray.getDimensionPixelSize(
                8, 0
            )

            tileBottomMargin = attrArray.getDimensionPixelSize(
                23, 0
            )

            monthTopMargin = attrArray.getDimensionPixelSize(
                16, 0
            )

            monthTextSize = attrArray.getDimensionPixelSize(
                18, 0
            ).toFloat()

            monthTextColor = attrArray.getColor(
                17, 0
            )

            normalColor = attrArray.getColor(
                2, 0
            )

            selectedSpanSize = attrArray.getDimensionPixelSize(
                0, 0
            )

            selectedTextSize = attrArray.getDimensionPixelSize(
                1, 0
            ).toFloat()

            selectedColor = attrArray.getColor(
                11, 0
            )

            normalSpanSize = attrArray.getDimensionPixelSize(
                9, 0
            )

            normalTextSize = attrArray.getDimensionPixelSize(
                10, 0
            ).toFloat()

            separatorHeight = attrArray.getDimensionPixelSize(
                13, 0
            )

            separatorColor = attrArray.getColor(
                12, 0
            )
        } finally {
            attrArray.recycle()
        }
        tileMargin = (20 * density()).toInt()
        // For example, density 3, a selected text size of 48 and a span of 12 give 21 + 60 = 81
        // px.
        tileHeight = (density() * 7 + (selectedTextSize + selectedSpanSize)).toInt()

        // In a constructor layoutParams is usually still null, so they are built from attrs and
        // the view starts at the expanded height.
        val params = layoutParams
            ?: LayoutParams(context, attrs)
        params.height = expandedHeight
        layoutParams = params

        // Both containers share this one LayoutParams object and fill the view.
        val defaultLayoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        defaultLayoutParams.addRule(CENTER_IN_PARENT)

        expandedContainer = RelativeLayout(context)
        expandedContainer.layoutParams = defaultLayoutParams

        collapsedContainer = RelativeLayout(context)
        collapsedContainer.layoutParams = defaultLayoutParams

        addView(expandedContainer)
        // Added last, so collapsedContainer draws above expandedContainer when both are visible.
        addView(collapsedContainer)

        expandedState = defaultExpandedState

        // A first guess at the width so init can build tiles; onSizeChanged replaces it.
        viewWidth = resources.displayMetrics.widthPixels
        targetHeight = expandedHeight

        initDates()
    }
}
