/*
 * Builds the app's view models by matching the requested class against a fixed list and calling
 * that class's constructor reflectively, passing repositories that this factory creates on first
 * use. Each repository sits in a Kotlin lazy field whose initializer is a private builder in the
 * companion object, and the typed getters return the lazy value. As a result, view models made by
 * one factory instance that use the same getter receive the same repository object. The companion
 * holds the single factory, whose concrete class comes from ClassRegistry, and clearInstance drops
 * it so the next getInstance starts with empty lazies. Classes not in the list fall through to the
 * no-argument construction of ViewModelProvider.NewInstanceFactory.
 */
package app.quest2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import agent.lower.AgentApi
import agent.lower.AgentRepository
import agent.lower.AgentViewModel
import app.network.ApiClient
import app.api.RoadMapApi
import app.chips.ChipsViewModel
import org.sytavik.wbpalmstar.uex11818.base.model.repository.RoadMapRepository
import dao.DzGameDao as GameDatabaseDao
import brivotia.BrivoTiaViewModel
import app.promotion2.PromotionViewModel
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import app.livegame2.JackpotViewModel
import dranodor.promotion.DranoDorViewModel
import ui.returnevent.ReturnEventViewModel
import app.roulette.RouletteViewModel
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.galrolin.GalroLinViewModel
import vietnam.bet.VietnamBetViewModel
import app.game.vietnam.VietnamBetViewModel as GameVietnamBetPageViewModel
import org.sytavik.wbpalmstar.uex11818.base.data.repository.AnalysisResultRepository
import app.vip.VipViewModel
import odds.quota.OddsAndQuotaViewModel
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.repository.UserDataRepository
import org.sytavik.wbpalmstar.uex11818.base.model.database.DzGameDatabase
import org.sytavik.wbpalmstar.uex11818.base.model.repository.AccountRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.AnalysisRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.AwardRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.BankCardRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.BetRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.BetRepository2
import org.sytavik.wbpalmstar.uex11818.base.model.repository.CaptchaRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.CasinoLobbyRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.ChaseRecordRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.ChatRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.CommissionRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.FavoriteRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.FeedbackRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.FollowRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.FundDetailRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.GameTimeRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.HostRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.IndexRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.JackpotRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.LotteryRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.MessageRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.OddsAndQuotaRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.PlayRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.MelnoVikRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.PopularizeInviteRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.PopularizeLowerRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.PromotionRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.RankRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.RankingRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.RebateRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.RechargeRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.RedEnvelopeRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.DranoDorRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.RouletteRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.StaticDataRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.TaskRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.ZenvoDexRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.UserRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.VipRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.WithdrawRepository
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet_record.BetRecordViewModel
import app.api.AccountService
import api.AnalysisApi as AnalysisService
import app.api.BankService
import app.api.RechargeService
import app.api.RedEnvelopeService
import app.api.DranoDorService
import app.api.ReturnEventApi
import app.api.BetApi
import app.api.RankingApi
import app.api.CaptchaApi
import app.api.CasinoLobbyApi
import app.api.RouletteApi
import app.api.ChaseApi
import app.api.OddsApi
import app.api.ChatApi
import app.api.QuestApi
import app.api.MoneyHistoryApi
import app.api.ThirdPartyService
import app.api.FavoriteService
import app.api.RebateService
import app.api.FeedbackService
import app.api.UserService
import app.api.TelneVanService
import app.api.VipService
import app.api.UserBillService
import app.api.WithdrawService
import app.api.BetService
import app.api.GameTimeService
import app.api.SystemService
import app.api.IndexService
import app.api.JackpotService
import app.api.LotteryApi
import app.api.UserNoticeApi
import app.api.StaticDataApi
import app.api.BrivoTiaApi
import app.api.InviteApi
import app.api.SubordinateInviteApi
import app.api.PromotionApi
import app.api.SocialApi

/**
 * 统一的 ViewModel 工厂
 */
abstract class AppViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    /**
     * The field holds the Lazy object itself, exposed to Java as a public field by JvmField.
     * Reading isInitialized() on it does not build the DAO, while getGameDatabaseDao() forces the
     * build. The build needs AppConfig to hold a context at the moment of that first read, not
     * when the factory is constructed.
     */
    @JvmField val gameDatabaseDao = lazy { createGameDatabaseDao() }

    /**
     * Each field uses Kotlin's default synchronized lazy, so its builder runs at most once per
     * factory instance even if two threads read it together. If the builder throws, the exception
     * reaches the reader, the lazy stays empty, and the next read runs the builder again. Field
     * names do not fix the type; the getters below do, so this field holds a FavoriteRepository.
     */
    @JvmField val inviteRepository = lazy { createInviteRepository() }
    @JvmField val authRepository = lazy { createAuthRepository() }
    @JvmField val memberRepository = lazy { createMemberRepository() }
    @JvmField val settingsRepository = lazy { createSettingsRepository() }
    @JvmField val noticeRepository = lazy { createNoticeRepository() }
    @JvmField val tradeRepository = lazy { createTradeRepository() }
    /**
     * This field and rechargeRepository each build their own WithdrawRepository over
     * WithdrawService, so they are two distinct objects. DepositViewModel receives the one from
     * this field.
     */
    @JvmField val shopRepository = lazy { createShopRepository() }
    @JvmField val promotionRepository = lazy { createPromotionRepository() }
    @JvmField val bankRepository = lazy { createBankRepository() }
    @JvmField val commonRepository = lazy { createCommonRepository() }
    @JvmField val lotteryRepository = lazy { createLotteryRepository() }
    /**
     * The builder reads chatHost only on first access, replacing a null host with an empty string
     * rather than throwing.
     */
    @JvmField val chatRepository = lazy { createChatRepository() }
    @JvmField val depositRepository = lazy { createDepositRepository() }
    @JvmField val sessionRepository = lazy { createSessionRepository() }
    @JvmField val accountRepository = lazy { createAccountRepository() }
    @JvmField val couponRepository = lazy { createCouponRepository() }
    @JvmField val gameRepository = lazy { createGameRepository() }
    @JvmField val taskRepository = lazy { createTaskRepository() }
    @JvmField val uploadRepository = lazy { createUploadRepository() }
    @JvmField val searchRepository = lazy { createSearchRepository() }
    @JvmField val messageRepository = lazy { createMessageRepository() }
    @JvmField val newsRepository = lazy { createNewsRepository() }
    @JvmField val liveRoomRepository = lazy { createLiveRoomRepository() }
    /**
     * The builder applies !! to chatHost, so reading this field while chatHost is null throws
     * NullPointerException and leaves the lazy empty for a later retry.
     */
    @JvmField val chatSocketRepository = lazy { createChatSocketRepository() }
    @JvmField val betRepository = lazy { createBetRepository() }
    @JvmField val recordRepository = lazy { createRecordRepository() }
    @JvmField val feedbackRepository = lazy { createFeedbackRepository() }
    @JvmField val csRepository = lazy { createCsRepository() }
    @JvmField val rewardRepository = lazy { createRewardRepository() }
    @JvmField val activityRepository = lazy { createActivityRepository() }
    @JvmField val resourceRepository = lazy { createResourceRepository() }
    @JvmField val homeRepository = lazy { createHomeRepository() }
    @JvmField val orderRepository = lazy { createOrderRepository() }
    @JvmField val walletRepository = lazy { createWalletRepository() }
    @JvmField val vipRepository = lazy { createVipRepository() }
    @JvmField val rechargeRepository = lazy { createRechargeRepository() }
    /**
     * The captcha base URL is read from AppConfigManager on first access and then kept. A later
     * change to captchaServerUrl only takes effect once clearInstance lets a new factory be built.
     */
    @JvmField val captchaRepository = lazy { createCaptchaRepository() }
    @JvmField val profileRepository = lazy { createProfileRepository() }
    @JvmField val liveService = lazy { createLiveService() }
    @JvmField val payRepository = lazy { createPayRepository() }
    /**
     * userRepository holds a FollowRepository over TelneVanService, and statisticsRepository holds
     * an OddsAndQuotaRepository. No typed getter reads these two, so they are reached only through
     * the public Lazy field, for example statisticsRepository.value.
     */
    @JvmField val userRepository = lazy { createUserRepository() }
    @JvmField val statisticsRepository = lazy { createStatisticsRepository() }

    /**
     * The first call runs the builder through the lazy; later calls return the cached object.
     */
    fun getGameDatabaseDao(): GameDatabaseDao = gameDatabaseDao.value

    fun getInviteRepository(): FavoriteRepository = inviteRepository.value

    fun getAuthRepository(): FeedbackRepository = authRepository.value

    fun getMemberRepository(): FundDetailRepository = memberRepository.value

    /**
     * BetViewModel takes this BetRepository2, built over BetService, as its second constructor
     * argument, next to the BetRepository from getDepositRepository.
     */
    fun getSettingsRepository(): BetRepository2 = settingsRepository.value

    /**
     * GameTimeViewModel receives this GameTimeRepository as well, so it shares it with the
     * lottery-related view models listed in create.
     */
    fun getPromotionRepository(): GameTimeRepository = promotionRepository.value

    fun getSessionRepository(): HostRepository = sessionRepository.value

    /**
     * This IndexRepository, built over IndexService, is passed to IndexViewModel2, IndexViewModel,
     * HomeViewModel and HomeMenuViewModel.
     */
    fun getAccountRepository(): IndexRepository = accountRepository.value

    fun getCouponRepository(): JackpotRepository = couponRepository.value

    /**
     * This LotteryRepository is built with a 20000 ms timeout and is also passed to
     * HomeMenuViewModel.
     */
    fun getGameRepository(): LotteryRepository = gameRepository.value

    fun getTaskRepository(): MessageRepository = taskRepository.value

    fun getUploadRepository(): PlayRepository = uploadRepository.value

    fun getSearchRepository():MelnoVikRepository = searchRepository.value

    fun getMessageRepository(): PopularizeInviteRepository = messageRepository.value

    fun getNewsRepository(): PopularizeLowerRepository = newsRepository.value

    fun getLiveRoomRepository(): PromotionRepository = liveRoomRepository.value

    fun getChatSocketRepository(): RankingRepository = chatSocketRepository.value

    fun getBetRepository(): RechargeRepository = betRepository.value

    fun getRecordRepository(): RedEnvelopeRepository = recordRepository.value

    fun getFeedbackRepository(): DranoDorRepository = feedbackRepository.value

    fun getCsRepository(): AwardRepository = csRepository.value

    fun getRewardRepository(): RankRepository = rewardRepository.value

    fun getActivityRepository(): RouletteRepository = activityRepository.value

    fun getResourceRepository(): StaticDataRepository = resourceRepository.value

    fun getHomeRepository(): TaskRepository = homeRepository.value

    fun getOrderRepository(): ZenvoDexRepository = orderRepository.value

    fun getTradeRepository(): RebateRepository = tradeRepository.value

    /**
     * AccountViewModel and DepositViewModel both receive this UserRepository, built over
     * UserService.
     */
    fun getWalletRepository(): UserRepository = walletRepository.value

    fun getVipRepository(): VipRepository = vipRepository.value

    /**
     * The declared type is the same as getShopRepository's, but the object comes from a different
     * lazy, so the two getters never return the same instance.
     */
    fun getRechargeRepository(): WithdrawRepository = rechargeRepository.value

    fun getShopRepository(): WithdrawRepository = shopRepository.value

    /**
     * IndexViewModel, HomeViewModel and AccountViewModel share this AccountRepository, built over
     * AccountService.
     */
    fun getProfileRepository(): AccountRepository = profileRepository.value

    fun getLiveService(): AgentRepository = liveService.value

    fun getBankRepository(): AnalysisRepository = bankRepository.value

    fun getCommonRepository(): BankCardRepository = commonRepository.value

    /**
     * BetViewModel and BetRecordViewModel both get this BetRepository, built over BetApi.
     */
    fun getDepositRepository(): BetRepository = depositRepository.value

    fun getCaptchaRepository(): CaptchaRepository = captchaRepository.value

    fun getPayRepository(): CasinoLobbyRepository = payRepository.value

    fun getLotteryRepository(): ChaseRecordRepository = lotteryRepository.value

    fun getChatRepository(): ChatRepository = chatRepository.value

    fun getNoticeRepository(): CommissionRepository = noticeRepository.value

    /**
     * The when branches are tested top to bottom, and the first match wins. isAssignableFrom is
     * true when modelClass is the listed class or one of its supertypes, so a request for a shared
     * supertype stops at the first listed class below it. Each branch looks up a constructor
     * declared on modelClass with exactly the listed parameter types, in that order. A missing
     * constructor throws NoSuchMethodException, and an exception thrown inside the constructor
     * arrives wrapped in InvocationTargetException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Example: the first request for LotteryViewModel2 runs createPromotionRepository,
        // createGameRepository and createBankRepository. A later request for GameTimeViewModel
        // reuses that GameTimeRepository without calling the builder again.
        return when {
            // The constructor must take (IndexRepository, HostRepository). The HostRepository is
            // built over SystemService.
            modelClass.isAssignableFrom(IndexViewModel2::class.java) ->
                modelClass.getDeclaredConstructor(
                    IndexRepository::class.java,
                    HostRepository::class.java
                ).newInstance(getAccountRepository(), getSessionRepository())

            // The arguments must stay in the same order as the parameter types. Swapping two
            // getters of different types makes newInstance throw IllegalArgumentException.
            modelClass.isAssignableFrom(IndexViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    IndexRepository::class.java,
                    PromotionRepository::class.java,
                    MessageRepository::class.java,
                    AccountRepository::class.java,
                    RouletteRepository::class.java,
                    TaskRepository::class.java,
                    StaticDataRepository::class.java
                ).newInstance(
                    getAccountRepository(),
                    getLiveRoomRepository(),
                    getTaskRepository(),
                    getProfileRepository(),
                    getActivityRepository(),
                    getHomeRepository(),
                    getResourceRepository()
                )

            // This branch passes the same seven repositories in the same order as the
            // IndexViewModel branch, so both view models from one factory share all seven objects.
            modelClass.isAssignableFrom(HomeViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    IndexRepository::class.java,
                    PromotionRepository::class.java,
                    MessageRepository::class.java,
                    AccountRepository::class.java,
                    RouletteRepository::class.java,
                    TaskRepository::class.java,
                    StaticDataRepository::class.java
                ).newInstance(
                    getAccountRepository(),
                    getLiveRoomRepository(),
                    getTaskRepository(),
                    getProfileRepository(),
                    getActivityRepository(),
                    getHomeRepository(),
                    getResourceRepository(),
                )

            // HomeMenuViewModel is the HomeCateViewModel class from app.livegame2, imported here
            // under this name.
            modelClass.isAssignableFrom(HomeMenuViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    IndexRepository::class.java,
                    LotteryRepository::class.java
                ).newInstance(getAccountRepository(), getGameRepository())

            // The constructor must take (AccountRepository, UserRepository), filled from
            // getProfileRepository and getWalletRepository.
            modelClass.isAssignableFrom(AccountViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    AccountRepository::class.java,
                    UserRepository::class.java
                ).newInstance(getProfileRepository(), getWalletRepository())

            // ZenvoDexViewModel shares its GameTimeRepository and LotteryRepository instances
            // with LotteryViewModel2, GameFunnyProcessViewModel and LotteryViewModel.
            modelClass.isAssignableFrom(ZenvoDexViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    GameTimeRepository::class.java,
                    ZenvoDexRepository::class.java,
                    LotteryRepository::class.java
                ).newInstance(
                    getPromotionRepository(),
                    getOrderRepository(),
                    getGameRepository()
                )

            // The first argument is built over BetApi and the second over BetService, and the
            // constructor must declare them in that order.
            modelClass.isAssignableFrom(BetViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    BetRepository::class.java,
                    BetRepository2::class.java
                ).newInstance(
                    getDepositRepository(),
                    getSettingsRepository()
                )

            // This branch adds an AnalysisRepository built over AnalysisApi, which is imported
            // here as AnalysisService, to the shared GameTimeRepository and LotteryRepository.
            modelClass.isAssignableFrom(LotteryViewModel2::class.java) ->
                modelClass.getDeclaredConstructor(
                    GameTimeRepository::class.java,
                    LotteryRepository::class.java,
                    AnalysisRepository::class.java
                ).newInstance(
                    getPromotionRepository(),
                    getGameRepository(),
                    getBankRepository()
                )

            // The ChatRepository's host comes from chatHost as read when the lazy was first
            // filled, not when this view model is made.
            modelClass.isAssignableFrom(ChatViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    ChatRepository::class.java
                ).newInstance(
                    getChatRepository()
                )

            // The six arguments must follow the parameter order shown. The WithdrawRepository
            // passed here comes from getShopRepository; getRechargeRepository would supply a
            // different instance of the same type.
            modelClass.isAssignableFrom(DepositViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    RechargeRepository::class.java,
                    WithdrawRepository::class.java,
                    FundDetailRepository::class.java,
                    CommissionRepository::class.java,
                    BankCardRepository::class.java,
                    UserRepository::class.java
                ).newInstance(
                    getBetRepository(),
                    getShopRepository(),
                    getMemberRepository(),
                    getNoticeRepository(),
                    getCommonRepository(),
                    getWalletRepository()
                )

            // NoticeViewModel gets the MessageRepository built over UserNoticeApi, reached through
            // getTaskRepository.
            modelClass.isAssignableFrom(NoticeViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    MessageRepository::class.java
                ).newInstance(
                    getTaskRepository()
                )

            // ChaseRecordViewModel gets the ChaseRecordRepository built over ChaseApi, reached
            // through getLotteryRepository.
            modelClass.isAssignableFrom(ChaseRecordViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    ChaseRecordRepository::class.java
                ).newInstance(
                    getLotteryRepository()
                )

            // The FeedbackRepository is built over FeedbackService and reached through
            // getAuthRepository.
            modelClass.isAssignableFrom(FeedbackViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    FeedbackRepository::class.java
                ).newInstance(
                    getAuthRepository()
                )

            // The RankingRepository argument is built over SocialApi at chatHost with !!. When
            // chatHost is null on its first build, the NullPointerException leaves create, and no
            // RewardViewModel is made.
            modelClass.isAssignableFrom(RewardViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    RankRepository::class.java,
                    RankingRepository::class.java
                ).newInstance(
                    getRewardRepository(),
                    getChatSocketRepository()
                )

            // The invite and lower repositories are built over InviteApi and SubordinateInviteApi
            // respectively, and they are passed in that order.
            modelClass.isAssignableFrom(PopularizeViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    PopularizeInviteRepository::class.java,
                    PopularizeLowerRepository::class.java
                ).newInstance(
                    getMessageRepository(),
                    getNewsRepository()
                )

            // UserDataRepository is used here as a value, so the single UserDataRepository object
            // is passed directly rather than a lazy field. clearInstance therefore does not
            // replace it.
            modelClass.isAssignableFrom(VietnamBetViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    UserDataRepository::class.java
                ).newInstance(
                    UserDataRepository
                )

            // The bet page's view model of the Vietnamese games reads the same two repository
            // objects that the bet screens share.
            modelClass.isAssignableFrom(GameVietnamBetPageViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    UserDataRepository::class.java,
                    AnalysisResultRepository::class.java
                ).newInstance(
                    UserDataRepository,
                    AnalysisResultRepository
                )

            // The CaptchaRepository targets captchaServerUrl rather than the host used by
            // ApiClient.create.
            modelClass.isAssignableFrom(CaptchaViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    CaptchaRepository::class.java
                ).newInstance(
                    getCaptchaRepository()
                )

            // The GameTimeRepository passed here is the same object the lottery-related view
            // models receive from this factory.
            modelClass.isAssignableFrom(GameTimeViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    GameTimeRepository::class.java
                ).newInstance(
                    getPromotionRepository()
                )

            // The parameter order is (GameTimeRepository, LotteryRepository), the reverse of
            // LotteryViewModel's constructor below.
            modelClass.isAssignableFrom(GameFunnyProcessViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    GameTimeRepository::class.java,
                    LotteryRepository::class.java
                ).newInstance(
                    getPromotionRepository(),
                    getGameRepository()
                )

            // This branch builds a new RoadMapRepository and a new RoadMapApi service each time it
            // runs. Unlike the lazy-backed repositories, each ChipsViewModel therefore gets its
            // own.
            modelClass.isAssignableFrom(ChipsViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    RoadMapRepository::class.java
                ).newInstance(
                    RoadMapRepository(ApiClient.create(RoadMapApi::class.java))
                )

            // AgentViewModel receives the AgentRepository built over AgentApi, reached through
            // getLiveService.
            modelClass.isAssignableFrom(AgentViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    AgentRepository::class.java
                ).newInstance(
                    getLiveService()
                )

            // This PromotionRepository, built over PromotionApi, is the same object given to
            // IndexViewModel and HomeViewModel.
            modelClass.isAssignableFrom(PromotionViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    PromotionRepository::class.java
                ).newInstance(
                    getLiveRoomRepository()
                )

            // The RouletteRepository is shared with IndexViewModel and HomeViewModel.
            modelClass.isAssignableFrom(RouletteViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    RouletteRepository::class.java
                ).newInstance(
                    getActivityRepository()
                )

            // The VipRepository is built over VipService.
            modelClass.isAssignableFrom(VipViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    VipRepository::class.java
                ).newInstance(
                    getVipRepository()
                )

            // The FavoriteRepository is built with a 20000 ms timeout and reached through
            // getInviteRepository.
            modelClass.isAssignableFrom(FavoriteViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    FavoriteRepository::class.java
                ).newInstance(
                    getInviteRepository()
                )
            // DranoDorViewModel gets the DranoDorRepository over DranoDorService, reached through
            // getFeedbackRepository.
            modelClass.isAssignableFrom(DranoDorViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    DranoDorRepository::class.java
                ).newInstance(
                    getFeedbackRepository()
                )
            // The TaskRepository is built over QuestApi and reached through getHomeRepository.
            // IndexViewModel and HomeViewModel receive the same object.
            modelClass.isAssignableFrom(TaskViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    TaskRepository::class.java
                ).newInstance(
                    getHomeRepository()
                )
            // BrivoTiaViewModel takes a MelnoVikRepository, which is built over BrivoTiaApi.
            modelClass.isAssignableFrom(BrivoTiaViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    MelnoVikRepository::class.java
                ).newInstance(
                    getSearchRepository()
                )
            // This branch passes the same BetRepository that BetViewModel receives.
            modelClass.isAssignableFrom(BetRecordViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    BetRepository::class.java
                ).newInstance(
                    getDepositRepository()
                )
            // GalroLinViewModel gets the RebateRepository built over RebateService, reached
            // through getTradeRepository.
            modelClass.isAssignableFrom(GalroLinViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    RebateRepository::class.java
                ).newInstance(
                    getTradeRepository()
                )
            // The first argument is a PlayRepository over StaticDataApi. The second is the
            // StaticDataRepository over OddsApi at the static resource domain, shared with
            // IndexViewModel and HomeViewModel.
            modelClass.isAssignableFrom(OddsAndQuotaViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    PlayRepository::class.java,
                    StaticDataRepository::class.java
                ).newInstance(
                    getUploadRepository(),
                    getResourceRepository()
                )
            // The parameter order is (LotteryRepository, GameTimeRepository). Passing the getters
            // in GameFunnyProcessViewModel's order would make newInstance throw
            // IllegalArgumentException.
            modelClass.isAssignableFrom(LotteryViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    LotteryRepository::class.java,
                    GameTimeRepository::class.java
                ).newInstance(
                    getGameRepository(),
                    getPromotionRepository()
                )
            // JackpotViewModel gets the JackpotRepository over JackpotService, reached through
            // getCouponRepository.
            modelClass.isAssignableFrom(JackpotViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    JackpotRepository::class.java
                ).newInstance(
                    getCouponRepository()
                )
            // ReturnEventViewModel gets the AwardRepository built over ReturnEventApi, reached
            // through getCsRepository.
            modelClass.isAssignableFrom(ReturnEventViewModel::class.java) ->
                modelClass.getDeclaredConstructor(
                    AwardRepository::class.java
                ).newInstance(
                    getCsRepository()
                )
            else -> {
                // NewInstanceFactory calls the class's no-argument constructor and throws a
                // RuntimeException when the class cannot be built that way.
                super.create(modelClass)
            }
        }
    }

    /**
     * The builders are private to the companion object, but the outer class's lazy initializers
     * can still call them, because Kotlin lets a class reach its companion's private members.
     */
    companion object {

        /**
         * Volatile ensures that a thread reading a non-null instance outside the lock sees a fully
         * constructed factory.
         */
        @Volatile
        private var instance: AppViewModelFactory? = null
        private val lock = Any()

        /**
         * This method writes null without taking the lock. View models already created keep their
         * repositories. The next getInstance builds a new factory with empty lazies, so every
         * builder runs again and rereads values such as chatHost and captchaServerUrl.
         */
        fun clearInstance() {
            instance = null
        }

        /**
         * This uses double-checked locking: the first read skips the lock, and the second check
         * inside it ensures that two threads which both saw null produce only one factory.
         */
        fun getInstance(): AppViewModelFactory {
            return instance ?: synchronized(lock) {
                // AppViewModelFactory is abstract, so the registry's class must be a concrete
                // subclass with an accessible no-argument constructor. Otherwise newInstance or
                // the cast throws, and instance stays null.
                instance ?: (ClassRegistry.getViewModelFactoryClass()
                    .newInstance() as AppViewModelFactory).also { instance = it }
            }
        }

        /**
         * 创建游戏数据库 DAO
         */
        private fun createGameDatabaseDao(): GameDatabaseDao {
            // The DAO comes from the DzGameDatabase instance for the context AppConfig holds at
            // the moment of first access.
            return DzGameDatabase.getInstance(AppConfig.getContext()).getDao()
        }

        /**
         * 创建返水数据仓库
         */
        private fun createTradeRepository(): RebateRepository {
            // Builders that use ApiClient.create pass only the service interface. Those needing
            // another host, timeout or logging setting call createService instead.
            val apiService = ApiClient.create(RebateService::class.java)
            return RebateRepository(apiService)
        }

        /**
         * 创建用户数据仓库
         */
        private fun createWalletRepository(): UserRepository {
            val apiService = ApiClient.create(UserService::class.java)
            return UserRepository(apiService)
        }

        /**
         * 创建VIP数据仓库
         */
        private fun createVipRepository(): VipRepository {
            val apiService = ApiClient.create(VipService::class.java)
            return VipRepository(apiService)
        }

        /**
         * 创建提现数据仓库
         */
        private fun createRechargeRepository(): WithdrawRepository {
            // This builder and createShopRepository are identical in content, but each lazy calls
            // its own builder, which yields two separate objects.
            val apiService = ApiClient.create(WithdrawService::class.java)
            return WithdrawRepository(apiService)
        }

        /**
         * 创建提现数据仓库
         */
        private fun createShopRepository(): WithdrawRepository {
            val apiService = ApiClient.create(WithdrawService::class.java)
            return WithdrawRepository(apiService)
        }

        /**
         * 创建账户数据仓库
         */
        private fun createProfileRepository(): AccountRepository {
            val apiService = ApiClient.create(AccountService::class.java)
            return AccountRepository(apiService)
        }

        /**
         * 创建代理数据仓库
         */
        private fun createLiveService(): AgentRepository {
            val apiService = ApiClient.create(AgentApi::class.java)
            return AgentRepository(apiService)
        }

        /**
         * 创建分析数据仓库
         */
        private fun createBankRepository(): AnalysisRepository {
            val apiService = ApiClient.create(AnalysisService::class.java)
            return AnalysisRepository(apiService)
        }

        /**
         * 创建银行卡数据仓库
         */
        private fun createCommonRepository(): BankCardRepository {
            val apiService = ApiClient.create(BankService::class.java)
            return BankCardRepository(apiService)
        }

        /**
         * 创建投注数据仓库
         */
        private fun createDepositRepository(): BetRepository {
            val apiService = ApiClient.create(BetApi::class.java)
            return BetRepository(apiService)
        }

        /**
         * 创建验证码数据仓库
         */
        private fun createCaptchaRepository(): CaptchaRepository {
            // The base URL is read from AppConfigManager at build time, so it stays fixed for the
            // life of this factory.
            val baseUrl = AppConfigManager.appConfig.captchaServerUrl
            val apiService = ApiClient.createService(CaptchaApi::class.java, baseUrl)
            return CaptchaRepository(apiService)
        }

        /**
         * 创建娱乐场大厅数据仓库
         */
        private fun createPayRepository(): CasinoLobbyRepository {
            val apiService = ApiClient.create(CasinoLobbyApi::class.java)
            return CasinoLobbyRepository(apiService)
        }

        /**
         * 创建主机数据仓库
         */
        private fun createSessionRepository(): HostRepository {
            val apiService = ApiClient.create(SystemService::class.java)
            return HostRepository(apiService)
        }

        /**
         * 创建追号记录数据仓库
         */
        private fun createLotteryRepository(): ChaseRecordRepository {
            val apiService = ApiClient.create(ChaseApi::class.java)
            return ChaseRecordRepository(apiService)
        }

        /**
         * 创建首页数据仓库
         */
        private fun createAccountRepository(): IndexRepository {
            val apiService = ApiClient.create(IndexService::class.java)
            return IndexRepository(apiService)
        }

        /**
         * 创建聊天数据仓库
         */
        private fun createChatRepository(): ChatRepository {
            // A null chatHost becomes an empty string here, so this builder does not throw on it;
            // createChatSocketRepository handles a null host differently.
            val apiService = ApiClient.createService(ChatApi::class.java, AppConfigManager.appConfig.chatHost ?: "")
            return ChatRepository(apiService)
        }

        /**
         * 创建奖池数据仓库
         */
        private fun createCouponRepository(): JackpotRepository {
            val apiService = ApiClient.create(JackpotService::class.java)
            return JackpotRepository(apiService)
        }

        /**
         * 创建佣金数据仓库
         */
        private fun createNoticeRepository(): CommissionRepository {
            val apiService = ApiClient.create(MoneyHistoryApi::class.java)
            return CommissionRepository(apiService)
        }

        /**
         * 创建彩票数据仓库
         */
        private fun createGameRepository(): LotteryRepository {
            // The 20000L timeout is in milliseconds, so requests for this LotteryRepository may
            // take up to 20 seconds.
            val apiService = ApiClient.createService(LotteryApi::class.java,
                timeoutMs = 20000L)
            return LotteryRepository(apiService)
        }

        /**
         * 创建消息数据仓库
         */
        private fun createTaskRepository(): MessageRepository {
            val apiService = ApiClient.create(UserNoticeApi::class.java)
            return MessageRepository(apiService)
        }

        /**
         * 创建收藏数据仓库
         */
        private fun createInviteRepository(): FavoriteRepository {
            // The favorite service gets the same 20000 ms, or 20-second, timeout as the lottery
            // service.
            val apiService = ApiClient.createService(FavoriteService::class.java,
                timeoutMs = 20000L)
            return FavoriteRepository(apiService)
        }

        /**
         * 创建玩法数据仓库
         */
        private fun createUploadRepository(): PlayRepository {
            // PlayRepository and OddsAndQuotaRepository both wrap StaticDataApi, but only this one
            // is built through ApiClient.create with no explicit timeout.
            val apiService = ApiClient.create(StaticDataApi::class.java)
            return PlayRepository(apiService)
        }

        /**
         * 创建反馈数据仓库
         */
        private fun createAuthRepository(): FeedbackRepository {
            val apiService = ApiClient.create(
                FeedbackService::class.java,
            )
            return FeedbackRepository(apiService)
        }

        /**
         * 创建赔率与配额数据仓库
         */
        private fun createStatisticsRepository(): OddsAndQuotaRepository {
            // The 60000L timeout, or 60 seconds, is the longest set in this factory.
            val apiService = ApiClient.createService(
                StaticDataApi::class.java,
                timeoutMs = 60000L
            )
            return OddsAndQuotaRepository(apiService)
        }

        /**
         * 创建跟单数据仓库
         */
        private fun createUserRepository(): FollowRepository {
            val apiService = ApiClient.create(TelneVanService::class.java)
            return FollowRepository(apiService)
        }

        /**
         * 创建积分商城数据仓库
         */
        private fun createSearchRepository(): MelnoVikRepository {
            val apiService = ApiClient.create(BrivoTiaApi::class.java)
            return MelnoVikRepository(apiService)
        }

        /**
         * 创建资金明细数据仓库
         */
        private fun createMemberRepository(): FundDetailRepository {
            val apiService = ApiClient.create(UserBillService::class.java)
            return FundDetailRepository(apiService)
        }

        /**
         * 创建推广邀请数据仓库
         */
        private fun createMessageRepository(): PopularizeInviteRepository {
            val apiService = ApiClient.create(InviteApi::class.java)
            return PopularizeInviteRepository(apiService)
        }

        /**
         * 创建投注数据仓库
         */
        private fun createSettingsRepository(): BetRepository2 {
            val apiService = ApiClient.create(BetService::class.java)
            return BetRepository2(apiService)
        }

        /**
         * 创建推广下级数据仓库
         */
        private fun createNewsRepository(): PopularizeLowerRepository {
            val apiService = ApiClient.create(SubordinateInviteApi::class.java)
            return PopularizeLowerRepository(apiService)
        }

        /**
         * 创建游戏时间数据仓库
         */
        private fun createPromotionRepository(): GameTimeRepository {
            val apiService = ApiClient.create(GameTimeService::class.java)
            return GameTimeRepository(apiService)
        }

        /**
         * 创建优惠活动数据仓库
         */
        private fun createLiveRoomRepository(): PromotionRepository {
            val apiService = ApiClient.create(PromotionApi::class.java)
            return PromotionRepository(apiService)
        }

        /**
         * 创建排行榜数据仓库
         */
        private fun createChatSocketRepository(): RankingRepository {
            // The !! throws NullPointerException here when chatHost is null, so the lazy stays
            // empty and the next read tries again.
            val apiService = ApiClient.createService(
                SocialApi::class.java,
                AppConfigManager.appConfig.chatHost!!
            )
            return RankingRepository(apiService)
        }

        /**
         * 创建充值数据仓库
         */
        private fun createBetRepository(): RechargeRepository {
            val apiService = ApiClient.create(RechargeService::class.java)
            return RechargeRepository(apiService)
        }

        /**
         * 创建红包数据仓库
         */
        private fun createRecordRepository(): RedEnvelopeRepository {
            val apiService = ApiClient.create(RedEnvelopeService::class.java)
            return RedEnvelopeRepository(apiService)
        }

        /**
         * 创建救济金数据仓库
         */
        private fun createFeedbackRepository(): DranoDorRepository {
            val apiService = ApiClient.create(DranoDorService::class.java)
            return DranoDorRepository(apiService)
        }

        /**
         * 创建奖励数据仓库
         */
        private fun createCsRepository(): AwardRepository {
            val apiService = ApiClient.create(ReturnEventApi::class.java)
            return AwardRepository(apiService)
        }

        /**
         * 创建排名数据仓库
         */
        private fun createRewardRepository(): RankRepository {
            val apiService = ApiClient.create(RankingApi::class.java)
            return RankRepository(apiService)
        }

        /**
         * 创建轮盘数据仓库
         */
        private fun createActivityRepository(): RouletteRepository {
            val apiService = ApiClient.create(RouletteApi::class.java)
            return RouletteRepository(apiService)
        }

        /**
         * 创建静态数据仓库
         */
        private fun createResourceRepository(): StaticDataRepository {
            // This service targets ApiUrl.staticResDomain() and turns request logging off through
            // logRequests = false.
            val apiService = ApiClient.createService(
                OddsApi::class.java,
                ApiUrl.staticResDomain(),
                logRequests = false
            )
            return StaticDataRepository(apiService)
        }

        /**
         * 创建任务数据仓库
         */
        private fun createHomeRepository(): TaskRepository {
            val apiService = ApiClient.create(QuestApi::class.java)
            return TaskRepository(apiService)
        }

        /**
         * 创建第三方游戏数据仓库
         */
        private fun createOrderRepository(): ZenvoDexRepository {
            // ZenvoDexRepository wraps ThirdPartyService, and ZenvoDexViewModel receives it
            // through getOrderRepository.
            val apiService = ApiClient.create(ThirdPartyService::class.java)
            return ZenvoDexRepository(apiService)
        }
    }
}
