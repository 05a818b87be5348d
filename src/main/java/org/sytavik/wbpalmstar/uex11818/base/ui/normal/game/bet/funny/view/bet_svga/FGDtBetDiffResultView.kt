/*
 * Runs the card-compare result board for games whose id passes GameCategories.isDtGameId. Two
 * cards are dealt in, flipped to the codes from setLotteryResult and compared, then the winning
 * side's SVGA effects and text play. onStartBet deals the cards, and after the right card lands,
 * message 901 resumes the rongVsHo animation. Its callback starts a background fade that begins a
 * 1-second 902 tick, which re-arms itself until onResume has set isResumed. startResultAnimation
 * then stops the tick and flips both cards, and once the right flip ends, showWinner plays the
 * matching SVGAs, whose callbacks restore the board and call onResultEnd.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.bet_svga

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import com.opensource.svgaplayer.SVGAImageView

import app.ui.binding.FunnyBetDiffResultBinding

import app.bet.GameCategories

import app.ui.util.loadWithBlock

import org.sytavik.wbpalmstar.uex11818.R.anim as AnimRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds

import org.sytavik.wbpalmstar.uex11818.base.data.enum_.LocaleType
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData

class FGDtBetDiffResultView@JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBetSvgaView(context, attrs, defStyleAttr) {

  /**
   * Each SVGA view is created fresh by attachSvgaViews and set to null by clearViews, so every use
   * goes through a safe call.
   */
  private var roWinSvga: SVGAImageView? = null
  private var hoWinSvga: SVGAImageView? = null
  private var rongVsHoSvga: SVGAImageView? = null
  private var roWinTextSvga: SVGAImageView? = null
  private var hoWinTextSvga: SVGAImageView? = null
  private var hoaTextSvga: SVGAImageView? = null

  private lateinit var binding: FunnyBetDiffResultBinding

  /**
   * Tracks whether the card currently shows its face, so the flip animation knows which image to
   * swap in. dealCardsIn resets it to false.
   */
  private var leftFlipped = false
  private var rightFlipped = false
  /**
   * True while a vs-background fade is running. setVsBgVisible drops calls made during that time.
   */
  private var vsBgShowing = false

  // 发牌动画偏移量
  private var leftDealOffsetX = 0f
  /**
   * Filled in on the first global layout after measureDealCards. Until then it is 0, so a deal
   * before layout starts the card at its resting place.
   */
  private var leftDealOffsetY = 0f
  private var rightDealOffsetX = 0f
  private var rightDealOffsetY = 0f

  // 赢家类型
  enum class WinnerType {
    /**
     * Chosen by getRHWinnerType: RO when the left card's number is higher, HO when the right
     * card's is higher, HOA on a tie.
     */
    RO, HO, HOA
  }

  /**
   * Kept after showWinner so the text SVGA callbacks can restore the same dimmed card later.
   */
  private var winnerType = WinnerType.HOA

  /**
   * Uses the full display width, not this view's width. The context must be an Activity, or the
   * cast throws.
   */
  private val rootWidth by lazy {
    (context as Activity).windowManager.defaultDisplay.let {
      val metrics = DisplayMetrics()
      it.getMetrics(metrics)
      metrics.widthPixels
    }
  }

  /**
   * Read once, on first access, and fixed after that. If the view has no height yet at that
   * moment, the stored value is 0.
   */
  private val rootHeight by lazy { this@FGDtBetDiffResultView.getHeight() }

  /**
   * An empty code shows the card back. Codes only change when setLotteryResult receives at least
   * two values.
   */
  private var leftCardCode = ""
  private var rightCardCode = ""

  override val betStopHint: ImageView
    get() = binding.ivFunnyBetStopHint
  override val betStartHint: ImageView
    get() = binding.ivFunnyBetStartHint

  override val betStartText: TextView
    get() = binding.tvStartBet
  override val betStopText: TextView
    get() = binding.tvStopBet

  override fun getLayout(): Int {
    return LayoutIds.view_fg_dt_bet_diff_result
  }

  override fun bindViews() {
    // Expects the inflated layout to be this view's first child.
    binding = FunnyBetDiffResultBinding.bind(getChildAt(0))

    binding.ivFunnyBetStartHint.loadWithBlock(
      OnlineResourceManager.staticMiniGameUrl("bg_start_bet_purple")
    )
    binding.ivFunnyBetStopHint.loadWithBlock(
      OnlineResourceManager.staticMiniGameUrl("bg_stop_bet_purple")
    )

    resetCardImages()
  }

  private fun resetCardImages() {
    // Only card-compare game ids set up the deal offsets and card backs. For other ids the cards
    // keep whatever image the layout gives them.
    if (GameCategories.isDtGameId(gameId)) {
      measureDealCards()
      binding.ivRhCardLeft.setImageResource(DrawableRes.card_back_left)
      binding.ivRhCardRight.setImageResource(DrawableRes.card_back_right)
    }
  }

  /**
   * Builds new SVGA views every time. Each one is detached from any earlier parent before being
   * added, because a view with a parent cannot be added again.
   */
  override fun attachSvgaViews() {
    initRoWinSvga()
    initHoWinSvga()
    initRongVsHoSvga()
    initRoWinTextSvga()
    initHoWinTextSvga()
    initHoaTextSvga()

    if (roWinSvga?.parent != null) {
      (roWinSvga?.parent as ViewGroup).removeView(roWinSvga)
    }
    binding.flSvgaRhRoWinLayer.addView(roWinSvga)

    if (hoWinSvga?.parent != null) {
      (hoWinSvga?.parent as ViewGroup).removeView(hoWinSvga)
    }
    binding.flSvgaRhHoWinLayer.addView(hoWinSvga)

    if (rongVsHoSvga?.parent != null) {
      (rongVsHoSvga?.parent as ViewGroup).removeView(rongVsHoSvga)
    }
    binding.flSvgaRhEffectLayer.addView(rongVsHoSvga)

    if (roWinTextSvga?.parent != null) {
      (roWinTextSvga?.parent as ViewGroup).removeView(roWinTextSvga)
    }
    binding.flSvgaRhRoWinTextLayer.addView(roWinTextSvga)

    if (hoWinTextSvga?.parent != null) {
      (hoWinTextSvga?.parent as ViewGroup).removeView(hoWinTextSvga)
    }
    binding.flSvgaRhHoWinTextLayer.addView(hoWinTextSvga)

    if (hoaTextSvga?.parent != null) {
      (hoaTextSvga?.parent as ViewGroup).removeView(hoaTextSvga)
    }
    binding.flSvgaRhHoaTextLayer.addView(hoaTextSvga)
  }

  private fun initRoWinSvga() {
    roWinSvga = SVGAImageView(context)
    loadSvga(roWinSvga!!, "svga_dt_ro_win", -1) {
      // A null callback value is handled the same as 0: the win effect pauses and hides.
      when (it ?: 0) {
        0 -> {
          roWinSvga?.svgaAnimationDrawable?.pauseAnimation()
          roWinSvga?.visibility = View.GONE
        }
        // Restores the board that showWinner dimmed. The right background fades back from 0.4 to 1
        // and the hidden left background reappears.
        52 -> {
          // 播放winBg、roWinBg
          setRefresh(false)
          setResume(false)
          setCoverBowl(false)
          binding.ivRhBgRight.fadeView(0.4f, 1f, 1_000L)
          binding.ivRhBgLeft.visibility = View.VISIBLE
        }
      }
    }
  }

  private fun initHoWinSvga() {
    hoWinSvga = SVGAImageView(context)
    loadSvga(hoWinSvga!!, "svga_dt_ho_win", -1) {
      when (it ?: 0) {
        0 -> {
          hoWinSvga?.svgaAnimationDrawable?.pauseAnimation()
          hoWinSvga?.visibility = View.GONE
        }
        // Mirror of the RO case: the left background fades back in and the right one reappears.
        52 -> {
          // 播放winBg、hoWinBg
          setRefresh(false)
          setResume(false)
          setCoverBowl(false)
          binding.ivRhBgLeft.fadeView(0.4f, 1f, 1_000L)
          binding.ivRhBgRight.visibility = View.VISIBLE
        }
      }
    }
  }

  private fun initRoWinTextSvga() {
    roWinTextSvga = SVGAImageView(context)
    // Vietnamese locale uses the asset without a suffix. Every other locale loads the "_en"
    // variant.
    val suffix = when (AppConfigManager.getLangCode(context)) {
      LocaleType.VN -> ""
      else -> "_en"
    }
    loadSvga(roWinTextSvga!!, "svga_dt_ro_win_text${suffix}", -1) {
      when (it ?: 0) {
        0 -> {
          roWinTextSvga?.svgaAnimationDrawable?.pauseAnimation()
          roWinTextSvga?.visibility = View.GONE
        }
        52 -> {
          // Fades the text layer out, then puts its alpha back to 1 so the next round's text
          // shows. The board is then restored and the listener is told the result has ended.
          binding.flSvgaRhRoWinTextLayer.fadeView(1f, 0f, 1_000L) { binding.flSvgaRhRoWinTextLayer.alpha = 1f }
          setVsBgVisible(true)
          // Reverses the 1 to 0.4 dim that showWinner applied to the losing card.
          animateWinnerCard(winnerType, 0.4f, 1f)
          svgaListener.onResultEnd()
        }
      }
    }
  }

  private fun initHoWinTextSvga() {
    hoWinTextSvga = SVGAImageView(context)
    val suffix = when (AppConfigManager.getLangCode(context)) {
      LocaleType.VN -> ""
      else -> "_en"
    }
    loadSvga(hoWinTextSvga!!, "svga_dt_ho_win_text${suffix}", -1) {
      when (it ?: 0) {
        0 -> {
          hoWinTextSvga?.svgaAnimationDrawable?.pauseAnimation()
          hoWinTextSvga?.visibility = View.GONE
        }
        52 -> {
          binding.flSvgaRhHoWinTextLayer.fadeView(1f, 0f, 1_000L) { binding.flSvgaRhHoWinTextLayer.alpha = 1f }
          setVsBgVisible(true)
          animateWinnerCard(winnerType, 0.4f, 1f)
          svgaListener.onResultEnd()
        }
      }
    }
  }

  private fun initHoaTextSvga() {
    hoaTextSvga = SVGAImageView(context)
    val suffix = when (AppConfigManager.getLangCode(context)) {
      LocaleType.VN -> ""
      else -> "_en"
    }
    loadSvga(hoaTextSvga!!, "svga_dt_hoa_text${suffix}", -1) {
      when (it ?: 0) {
        0 -> {
          hoaTextSvga?.svgaAnimationDrawable?.pauseAnimation()
          hoaTextSvga?.visibility = View.GONE
        }
        52 -> {
          binding.flSvgaRhHoaTextLayer.fadeView(1f, 0f, 1_000L) { binding.flSvgaRhHoaTextLayer.alpha = 1f }
          setVsBgVisible(true)
          // For HOA, animateWinnerCard does nothing, so no card was dimmed and none is restored.
          animateWinnerCard(winnerType, 0.4f, 1f)
          svgaListener.onResultEnd()
        }
      }
    }
  }

  private fun initRongVsHoSvga() {
    rongVsHoSvga = SVGAImageView(context)
    // Started by message 901 after the deal. Callback values 35 or 36 bring in the vs background,
    // and 42 hands over to playStartEffect, which begins the tick loop.
    loadSvga(rongVsHoSvga!!, "svga_dt_rong_vs_ho", -1) {
      when (it ?: 0) {
        0 -> rongVsHoSvga?.svgaAnimationDrawable?.pauseAnimation()
        35, 36 -> setVsBgVisible(true)
        42 -> playStartEffect()
      }
    }
  }

  private fun setCardLeftByCode(code: String) {
    // An empty code falls back to the card back. Any other code is turned into a face drawable by
    // mFGStyleRule.
    binding.ivRhCardLeft.setImageResource(if (code.isEmpty()) DrawableRes.card_back_left else mFGStyleRule.getCardDrawableRes(code))
  }

  private fun setCardRightByCode(code: String) {
    binding.ivRhCardRight.setImageResource(if (code.isEmpty()) DrawableRes.card_back_right else mFGStyleRule.getCardDrawableRes(code))
  }

  fun setCardsByCode() {
    setCardLeftByCode(leftCardCode)
    setCardRightByCode(rightCardCode)
  }

  /**
   * The countdown is never shown on this board.
   */
  override fun isCountdownVisible(): Boolean = false
  private fun playStartEffect() {
    binding.flSvgaRhEffectLayer.fadeView(1f, 0f, 1_000L)
    // Brings the background from 0.4 back to 1, the reverse of the dim in onStartBet. The 902 tick
    // starts only when that fade ends.
    binding.clRhBgLayer.fadeView(0.4f, 1f, 1_000L) {
      scheduleTick()
    }
  }

  override fun setLotteryResult(result: LastLotteryOutputData?) {
    val openList = result?.openNum?.split(",") ?: emptyList()
    // A null result or openNum, or one with fewer than two comma-separated codes, keeps the previous
    // codes. Otherwise the first code is the left card, the second the right.
    if (openList.size >= 2) {
      leftCardCode = openList[0]
      rightCardCode = openList[1]
    }
  }

  // 发牌动画
  private fun measureDealCards() {
    binding.clRhDealCardLeft.apply {
      measure(0, 0)
      viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
          override fun onGlobalLayout() {
            leftDealOffsetX = (rootWidth - binding.clRhDealCardLeft.measuredWidth).toFloat() * 0.194f
            leftDealOffsetY = -(rootHeight - binding.clRhDealCardLeft.measuredHeight).toFloat() * 0.17631578f
            viewTreeObserver.removeOnGlobalLayoutListener(this)
          }
        })
      visibility = View.GONE
    }
    binding.clRhDealCardRight.apply {
      measure(0, 0)
      viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
          override fun onGlobalLayout() {
            rightDealOffsetX = -(rootWidth * 0.19700003f - binding.clRhDealCardRight.measuredWidth * 0.30299997f)
            rightDealOffsetY = -(rootHeight - binding.clRhDealCardRight.measuredHeight).toFloat() * 0.17631578f
            viewTreeObserver.removeOnGlobalLayoutListener(this)
          }
        })
      visibility = View.GONE
    }
  }

  override fun onStartBet() {
    // A locked bet does nothing here, not even the deal.
    if (isBetLocked()) return
    setRefresh(true)
    // Reports onStopBet once per round. startResultAnimation clears the flag for the next round.
    if (!avoidRepeatStopBet) {
      svgaListener.onStopBet()
      avoidRepeatStopBet = true
    }
    // Clears any earlier resume so the tick loop cannot start the result until onResume runs
    // again.
    isResumed = false
    // Dims the background to 0.4 and makes the effect layer visible again after playStartEffect
    // faded it to 0.
    binding.clRhBgLayer.fadeView(1f, 0.4f, 1_000L) { binding.flSvgaRhEffectLayer.alpha = 1f }

    // 发牌
    dealCardsIn()
    setVsBgVisible(false)
  }

  /**
   * Fades out the shown cards over 300 ms and resets them to their backs and unflipped state while
   * the deal cards move in. Both deals take 1,200 ms in total: 200 + 1,000 on the left and 280 +
   * 920 on the right.
   */
  private fun dealCardsIn() {
    binding.clRhCardLeft.fadeView(1f, 0f, 300L) {
      binding.clRhCardLeft.visibility = View.GONE
      binding.clRhCardLeft.alpha = 1f
      leftFlipped = false
      binding.ivRhCardLeft.setImageResource(DrawableRes.card_back_left)
    }
    binding.clRhCardRight.fadeView(1f, 0f, 300L) {
      binding.clRhCardRight.visibility = View.GONE
      binding.clRhCardRight.alpha = 1f
      rightFlipped = false
      binding.ivRhCardRight.setImageResource(DrawableRes.card_back_right)
    }

    binding.clRhDealCardLeft.animateDealCard(leftDealOffsetX, leftDealOffsetY, 1_000L, 200L) {
      binding.clRhDealCardLeft.visibility = View.GONE
      binding.clRhCardLeft.visibility = View.VISIBLE
    }
    binding.clRhDealCardRight.animateDealCard(rightDealOffsetX, rightDealOffsetY, 920L, 280L) {
      binding.clRhDealCardRight.visibility = View.GONE
      binding.clRhCardRight.visibility = View.VISIBLE
      // After the right card lands, waits 1 second and then resumes the rongVsHo animation. Any
      // earlier pending 901 is dropped first, so only one resume happens.
      handler.removeMessages(901)
      handler.sendEmptyMessageDelayed(901, 1_000L)
    }
  }

  /**
   * The set is played with reverse(), so the sequence runs backwards. The card first holds at the
   * offset for autoRestoreDelay, then slides from the offset to 0 over autoSetDuration. With a
   * delay of 0, only the slide plays.
   */
  private fun View.animateDealCard(
    offsetX: Float,
    offsetY: Float,
    autoSetDuration: Long,
    autoRestoreDelay: Long,
    onFinish: () -> Unit
  ) {
    visibility = View.VISIBLE
    val toAutoSetX = ObjectAnimator.ofFloat(this, "translationX", offsetX, offsetX)
      .also { it.duration = autoRestoreDelay }
    val toAutoSetY = ObjectAnimator.ofFloat(this, "translationY", offsetY, offsetY)
      .also { it.duration = autoRestoreDelay }
    val toTargetX =
      ObjectAnimator.ofFloat(this, "translationX", 0f, offsetX).also { it.duration = autoSetDuration }
    val toTargetY =
      ObjectAnimator.ofFloat(this, "translationY", 0f, offsetY).also { it.duration = autoSetDuration }
    val set = AnimatorSet()
    set.play(toTargetX).with(toTargetY)
    if (autoRestoreDelay > 0) {
      set.play(toAutoSetX).with(toAutoSetY).after(autoSetDuration)
    }
    set.addListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator) {}
      // Cancels the set after the callback so nothing more runs on the view.
      override fun onAnimationEnd(animation: Animator) {
        onFinish()
        set.cancel()
      }

      override fun onAnimationCancel(animation: Animator) {}
      override fun onAnimationStart(animation: Animator) {}
    })
    set.reverse()
  }

  /**
   * Marks the round as ready. The next 902 tick sees isResumed and starts the result.
   */
  override fun onResume() {
    setResume(true)
    isResumed = true
  }

  private var isResumed = false

  /**
   * Runs on the main looper. 901 resumes the rongVsHo animation. 902 re-arms itself every second
   * until isResumed is seen, then clears the flag so the result starts only once.
   */
  private val handler = object : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
      when (msg.what) {
        901 -> {
          rongVsHoSvga?.svgaAnimationDrawable?.resume()
        }
        902 -> {
          scheduleTick()
          if (isResumed) {
            isResumed = false
            startResultAnimation()
          }
        }
      }
    }
  }

  /**
   * Removing 902 here stops the tick loop, including the message that the 902 handler has just
   * scheduled.
   */
  fun startResultAnimation() {
    if (GameCategories.isDtGameId(gameId)) {
      // 开奖
      handler.removeMessages(902)
      setVsBgVisible(false)
      flipLeftCard(leftCardCode)
      // The right flip has a start offset of 1,200 ms, so it ends after the left flip. Its end is
      // where the winner is read.
      flipRightCard(rightCardCode) {
        // 在第二次翻完牌后才播放svga
        val rhWinnerType = getRHWinnerType()
        // An unparsable code gives null. In that case no winner effect plays and onResultStart is
        // not called.
        if (rhWinnerType != null) {
          showWinner(rhWinnerType)
          svgaListener.onResultStart()
        }
      }
      setRefresh(false)
      avoidRepeatStopBet = false
    }
  }

  // 获取loto开奖结果比较的赢家类型
  private fun getRHWinnerType(): WinnerType? {
    return try {
      // Drops the first character and reads the rest as an Int. For example, left "S12" and right
      // "H5" give 12 > 5, so RO wins. An empty or non-numeric remainder throws, and the catch
      // returns null.
      val left = leftCardCode.substring(1, leftCardCode.length).toInt()
      val right = rightCardCode.substring(1, rightCardCode.length).toInt()
      when {
        left > right -> WinnerType.RO
        left < right -> WinnerType.HO
        else -> WinnerType.HOA
      }
    } catch (e: Exception) {
      null
    }
  }

  /**
   * Dims the losing side's background to 0.4, hides the winner's own background, then resumes that
   * side's win effect and text. On HOA, only the tie text plays.
   */
  private fun showWinner(winner: WinnerType) {
    winnerType = winner
    when (winner) {
      WinnerType.RO -> {
        binding.ivRhBgRight.fadeView(1f, 0.4f, 1_000L)
        binding.ivRhBgLeft.visibility = View.GONE
        roWinSvga?.visibility = View.VISIBLE
        roWinSvga?.svgaAnimationDrawable?.resume()
        roWinTextSvga?.visibility = View.VISIBLE
        roWinTextSvga?.svgaAnimationDrawable?.resume()
      }
      WinnerType.HO -> {
        binding.ivRhBgLeft.fadeView(1f, 0.4f, 1_000L)
        binding.ivRhBgRight.visibility = View.GONE
        hoWinSvga?.visibility = View.VISIBLE
        hoWinSvga?.svgaAnimationDrawable?.resume()
        hoWinTextSvga?.visibility = View.VISIBLE
        hoWinTextSvga?.svgaAnimationDrawable?.resume()
      }
      WinnerType.HOA -> {
        hoaTextSvga?.visibility = View.VISIBLE
        hoaTextSvga?.svgaAnimationDrawable?.resume()
      }
    }
    animateWinnerCard(winner, 1f, 0.4f)
  }

  /**
   * Fades the losing card, which is the right one when RO wins and the left one when HO wins. On a
   * tie, nothing fades.
   */
  private fun animateWinnerCard(winner: WinnerType, fromAlpha: Float, toAlpha: Float) {
    when (winner) {
      WinnerType.RO -> {
        binding.clRhCardRight.fadeView(fromAlpha, toAlpha, 500L)
      }
      WinnerType.HO -> {
        binding.clRhCardLeft.fadeView(fromAlpha, toAlpha, 500L)
      }
      else -> {}
    }
  }

  /**
   * Drops every pending handler message and resets isResumed, so neither the tick nor the result
   * can start after clearing. attachSvgaViews must run again before the effects can play.
   */
  override fun clearViews() {
    roWinSvga?.clear()
    hoWinSvga?.clear()
    rongVsHoSvga?.clear()
    roWinTextSvga?.clear()
    hoWinTextSvga?.clear()
    hoaTextSvga?.clear()

    roWinSvga = null
    hoWinSvga = null
    rongVsHoSvga = null
    roWinTextSvga = null
    hoWinTextSvga = null
    hoaTextSvga = null

    handler.removeMessages(901)
    handler.removeMessages(902)
    handler.removeCallbacksAndMessages(null)
    isResumed = false

    binding.flSvgaRhRoWinLayer.removeAllViews()
    binding.flSvgaRhHoWinLayer.removeAllViews()
    binding.flSvgaRhEffectLayer.removeAllViews()
    binding.flSvgaRhRoWinTextLayer.removeAllViews()
    binding.flSvgaRhHoWinTextLayer.removeAllViews()
    binding.flSvgaRhHoaTextLayer.removeAllViews()
  }

  /**
   * flip_out plays first, and at its end the image is swapped. An unflipped card gets its face
   * from cardCode, a flipped one goes back to the card back. Then flip_in plays, and onEnd runs
   * when it finishes.
   */
  private fun flipLeftCard(cardCode: String, onEnd: () -> Unit = {}) {
    binding.clRhCardLeft.apply {
      val backAnim = AnimationUtils.loadAnimation(
        context, AnimRes.card_flip_out
      )
      val frontAnim = AnimationUtils.loadAnimation(
        context, AnimRes.card_flip_in
      )
      backAnim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
          if (leftFlipped) {
            binding.ivRhCardLeft.setImageResource(DrawableRes.card_back_left)
          } else {
            setCardLeftByCode(cardCode)
          }
          leftFlipped = !leftFlipped
          startAnimation(frontAnim)
        }

        override fun onAnimationRepeat(animation: Animation?) {}
      })
      frontAnim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) = onEnd()

        override fun onAnimationRepeat(animation: Animation?) {}
      })
      startAnimation(backAnim)
    }
  }

  private fun flipRightCard(cardCode: String, onEnd: () -> Unit = {}) {
    binding.clRhCardRight.apply {
      val backAnim = AnimationUtils.loadAnimation(
        context, AnimRes.card_flip_out
      ).also { it.startOffset = 1_200L }
      val frontAnim = AnimationUtils.loadAnimation(
        context, AnimRes.card_flip_in
      )
      backAnim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
          if (rightFlipped) {
            binding.ivRhCardRight.setImageResource(DrawableRes.card_back_right)
          } else {
            setCardRightByCode(cardCode)
          }
          rightFlipped = !rightFlipped
          startAnimation(frontAnim)
        }

        override fun onAnimationRepeat(animation: Animation?) {}
      })
      frontAnim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) = onEnd()

        override fun onAnimationRepeat(animation: Animation?) {}
      })
      startAnimation(backAnim)
    }
  }

  private fun setVsBgVisible(visible: Boolean) {
    // 重复调用避免执行的逻辑
    if (vsBgShowing) return
    vsBgShowing = true

    if (visible) {
      binding.ivRhBgVs.visibility = View.VISIBLE
      binding.ivRhBgVs.fadeView(0f, 1f, 500L) { vsBgShowing = false }
    } else {
      binding.ivRhBgVs.fadeView(1f, 0f, 500L) {
        binding.ivRhBgVs.visibility = View.GONE
        vsBgShowing = false
      }
    }
  }

  fun setBetOpen(open: Boolean) {
    // Exactly one of the open and closed views is visible at any time.
    binding.vBetOpen.visibility = if (open) View.VISIBLE else View.GONE
    binding.vBetClosed.visibility = if (!open) View.VISIBLE else View.GONE
  }

  private fun scheduleTick() {
    // Removing the pending 902 first keeps only one tick queued, 1 second from now.
    handler.removeMessages(902)
    handler.sendEmptyMessageDelayed(902, 1_000)
  }

  companion object
}
