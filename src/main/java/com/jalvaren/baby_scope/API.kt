/*
 * Declares the backend as a Retrofit interface. Retrofit builds the implementation from the
 * annotations, resolving each relative path against the base URL it was built with;
 * synthesizeSpeech is the exception, because its @Url takes a whole address. Request bodies are
 * the DTOs of the data packages, which the configured converter turns into the request body, and
 * @Query values are appended to the URL. Several paths have both a GET that reads and a POST that
 * writes: family, family/link, achievements and pregnancy/notes.
 */
package com.jalvaren.baby_scope

import com.jalvaren.baby_scope.data.BabyStandaloneUpdateRequest
import com.jalvaren.baby_scope.data.FamilyResponse
import com.jalvaren.baby_scope.data.FamilyUpdateRequest
import com.jalvaren.baby_scope.data.FatherNotInfoUpdateRequest
import com.jalvaren.baby_scope.data.FatherStandaloneUpdateRequest
import com.jalvaren.baby_scope.data.FavoriteNameRequest
import com.jalvaren.baby_scope.data.FirebaseTokenRequest
import com.jalvaren.baby_scope.data.FleshCodeRequest
import com.jalvaren.baby_scope.data.GetPagingNamesRequest
import com.jalvaren.baby_scope.data.LikeNameInLibraryDto
import com.jalvaren.baby_scope.data.LoginDto
import com.jalvaren.baby_scope.data.MotherStandaloneUpdateRequest
import com.jalvaren.baby_scope.data.NameIdDto
import com.jalvaren.baby_scope.data.NamesLibraryResponse
import com.jalvaren.baby_scope.data.PredictionDto
import com.jalvaren.baby_scope.data.ResponseData
import com.jalvaren.baby_scope.data.ReviewDialogDto
import com.jalvaren.baby_scope.data.ScreenNameDto
import com.jalvaren.baby_scope.data.ShowTrialDto
import com.jalvaren.baby_scope.data.ShowTrialEndDto
import com.jalvaren.baby_scope.data.SubscribeActiveDto
import com.jalvaren.baby_scope.data.SurveyDto
import com.jalvaren.baby_scope.data.UserSelectsDto
import com.jalvaren.baby_scope.data.achievement.AchievementRequest
import com.jalvaren.baby_scope.data.achievement.AchievementsDto
import com.jalvaren.baby_scope.data.affirmations.CategoryIdRequest
import com.jalvaren.baby_scope.data.affirmations.dto.AffirmationDto
import com.jalvaren.baby_scope.data.attempt.dto.AttemptDto
import com.jalvaren.baby_scope.data.attempt.dto.PromoCodeRequest
import com.jalvaren.baby_scope.data.attempt.dto.PromoCodeResponseDto
import com.jalvaren.baby_scope.data.auth.AuthGoogleDto
import com.jalvaren.baby_scope.data.auth.AuthGoogleRequest
import com.jalvaren.baby_scope.data.auth.LanguageDtoRequest
import com.jalvaren.baby_scope.data.auth.VkAuthRequest
import com.jalvaren.baby_scope.data.diary.CreatePregnancyNoteRequest
import com.jalvaren.baby_scope.data.diary.PregnancyNoteResponse
import com.jalvaren.baby_scope.data.diary.PregnancyNotesListResponse
import com.jalvaren.baby_scope.data.diary.PregnancyStartDateDto
import com.jalvaren.baby_scope.data.feedback.FeedbackDto
import com.jalvaren.baby_scope.data.flashcall.FlashCallDto
import com.jalvaren.baby_scope.data.flashcall.FleshCodeRepeatRequest
import com.jalvaren.baby_scope.data.gossip.GossipDto
import com.jalvaren.baby_scope.data.gossip.GossipIdRequest
import com.jalvaren.baby_scope.data.horoscope.HoroscopeResponseDto
import com.jalvaren.baby_scope.data.link.GenerateLinkDto
import com.jalvaren.baby_scope.data.link.LinkAccountRequest
import com.jalvaren.baby_scope.data.music.AllContentDto
import com.jalvaren.baby_scope.data.name.NameRequest
import com.jalvaren.baby_scope.data.name.dto.DailyNameResponseDto
import com.jalvaren.baby_scope.data.name.dto.DescriptionRequestDto
import com.jalvaren.baby_scope.data.name.dto.NameInListDto
import com.jalvaren.baby_scope.data.name.dto.NameResponseDto
import com.jalvaren.baby_scope.data.name.dto.NamesResponseDto
import com.jalvaren.baby_scope.data.name.dto.SuccessDto
import com.jalvaren.baby_scope.data.name_general.AllNameGeneralDto
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.data.name_general.SwipeNameDto
import com.jalvaren.baby_scope.data.pay.CreatePaymentBilling
import com.jalvaren.baby_scope.data.pay.CreatePaymentRequest
import com.jalvaren.baby_scope.data.pay.CreateSubscriptionRequest
import com.jalvaren.baby_scope.data.pay.dto.CreatePaymentBillingDto
import com.jalvaren.baby_scope.data.pay.dto.CreatePaymentDto
import com.jalvaren.baby_scope.data.pay.subscription.SubscriptionBillingRequest

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The app's backend. Every call returns a Single: RxErrorHandlingCallAdapterFactory wraps each
 * adapted call as a Single. Most answers come in the ResponseData envelope; the few that callers
 * read directly (no envelope) are marked "plain".
 */
interface API {

    // auth

    @POST("auth/register")
    fun register(@Body request: LanguageDtoRequest): Single<ResponseData<LoginDto>>

    /**
     * Posts an AuthGoogleRequest to auth/google. The answer's data has the same AuthGoogleDto type
     * that vkAuth returns, so one type serves both sign-in answers.
     */
    @POST("auth/google")
    fun authGoogle(@Body request: AuthGoogleRequest): Single<ResponseData<AuthGoogleDto>>

    @POST("auth/vk")
    fun vkAuth(@Body request: VkAuthRequest): Single<ResponseData<AuthGoogleDto>>

    /**
     * Starts a flash call for the FleshCodeRequest. The returned FlashCallDto holds a nullable
     * ucallerId, but repeatFleshCall's FleshCodeRepeatRequest needs a non-null one, so the caller
     * must check it before repeating.
     */
    @POST("auth/flash-call")
    fun fleshCall(@Body request: FleshCodeRequest): Single<ResponseData<FlashCallDto>>

    @POST("auth/flash-call/repeat")
    fun repeatFleshCall(@Body request: FleshCodeRepeatRequest): Single<ResponseData<FlashCallDto>>

    /**
     * Posts the FirebaseTokenRequest to user/firebase-token; the answer carries only a SuccessDto.
     */
    @POST("user/firebase-token")
    fun updateFirebaseToken(@Body request: FirebaseTokenRequest): Single<ResponseData<SuccessDto>>

    // user flags

    @GET("user/subscription")
    fun isActiveSubscription(): Single<ResponseData<SubscribeActiveDto>>

    /**
     * The envelope's data is a bare Boolean rather than a DTO.
     */
    @GET("user/paywall-start")
    fun isPaywallStart(): Single<ResponseData<Boolean>>

    @GET("user/screens-name")
    fun getScreensName(): Single<ResponseData<ScreenNameDto>>

    @GET("user/show-trial")
    fun isShowTrialBtn(): Single<ResponseData<ShowTrialDto>>

    @GET("user/show-trial-end")
    fun isShowTrialEnd(): Single<ResponseData<ShowTrialEndDto>>

    @GET("user/review-dialog")
    fun isShowReviewDialog(): Single<ResponseData<ReviewDialogDto>>

    @GET("user/selects")
    fun isUserSelects(): Single<ResponseData<UserSelectsDto>>

    @GET("user/survey")
    fun isSurvey(): Single<ResponseData<SurveyDto>>

    @POST("feedback")
    fun sendFeedback(@Body request: FeedbackDto): Single<ResponseData<SuccessDto>>

    // family

    @GET("family")
    fun getFamily(): Single<ResponseData<FamilyResponse>>

    /**
     * Posts the whole FamilyUpdateRequest to family, the path getFamily reads. saveMother,
     * saveFather, saveFatherIsNot and saveBaby post to family/mother, family/father,
     * family/father/none and family/child.
     */
    @POST("family")
    fun saveFamily(@Body request: FamilyUpdateRequest): Single<ResponseData<SuccessDto>>

    @POST("family/mother")
    fun saveMother(@Body request: MotherStandaloneUpdateRequest): Single<ResponseData<SuccessDto>>

    @POST("family/father")
    fun saveFather(@Body request: FatherStandaloneUpdateRequest): Single<ResponseData<SuccessDto>>

    /**
     * Posts to family/father/none, a sub-path of the one saveFather uses, with its own
     * FatherNotInfoUpdateRequest body.
     */
    @POST("family/father/none")
    fun saveFatherIsNot(@Body request: FatherNotInfoUpdateRequest): Single<ResponseData<SuccessDto>>

    @POST("family/child")
    fun saveBaby(@Body request: BabyStandaloneUpdateRequest): Single<ResponseData<SuccessDto>>

    /**
     * family/link has both methods: generateLink reads a GenerateLinkDto by GET, and linkAccounts
     * posts a LinkAccountRequest to the same path.
     */
    @GET("family/link")
    fun generateLink(): Single<ResponseData<GenerateLinkDto>>

    @POST("family/link")
    fun linkAccounts(@Body request: LinkAccountRequest): Single<ResponseData<SuccessDto>>

    // general names (swipe, favourites, matches)

    @GET("names/general")
    fun getAllGeneralNames(@Query("gender") gender: Int): Single<ResponseData<AllNameGeneralDto>>

    /**
     * likeGeneralName and removeFromFav take the same SwipeNameDto and differ only in path, like
     * versus unlike.
     */
    @POST("names/general/like")
    fun likeGeneralName(@Body request: SwipeNameDto): Single<ResponseData<SuccessDto>>

    @POST("names/general/unlike")
    fun removeFromFav(@Body request: SwipeNameDto): Single<ResponseData<SuccessDto>>

    /**
     * Has the same AllNameGeneralDto shape as getAllGeneralNames and getMatches, but takes no
     * gender query.
     */
    @GET("names/general/favorites")
    fun getFavoritesGeneralNames(): Single<ResponseData<AllNameGeneralDto>>

    @GET("names/general/matches")
    fun getMatches(): Single<ResponseData<AllNameGeneralDto>>

    // library names

    @POST("names/library")
    fun getNames(@Query("page") page: Int, @Body request: GetPagingNamesRequest): Single<ResponseData<NamesLibraryResponse>>

    /** plain */
    @GET("names/nationalities")
    fun getAllNationalitiesNames(): Single<NamesLibraryResponse>

    /**
     * Posts a NameIdDto to names/by-id. The answer has the general-name shape NameGeneralDto, not
     * the NamesLibraryResponse that getNames returns.
     */
    @POST("names/by-id")
    fun getNameById(@Body request: NameIdDto): Single<ResponseData<NameGeneralDto>>

    /**
     * Posts a LikeNameInLibraryDto to names/library/like, a path separate from likeGeneralName's
     * names/general/like.
     */
    @POST("names/library/like")
    fun setLikeForNameFromLibrary(@Body request: LikeNameInLibraryDto): Single<ResponseData<SuccessDto>>

    // astro names

    @GET("names/astro/next")
    fun getName(): Single<ResponseData<NameResponseDto>>

    /**
     * The envelope's data is a List of NameInListDto rather than a wrapper DTO.
     */
    @GET("names/astro")
    fun getAllAstroNames(): Single<ResponseData<List<NameInListDto>>>

    /**
     * A single endpoint with a FavoriteNameRequest body; this interface has no separate dislike
     * path for astro names.
     */
    @POST("names/astro/like")
    fun likeOrDislikeAstroName(@Body request: FavoriteNameRequest): Single<ResponseData<SuccessDto>>

    @GET("names/daily")
    fun getDailyName(): Single<ResponseData<DailyNameResponseDto>>

    /**
     * Posts a NameRequest and answers with NameResponseDto, the same type getName returns from
     * names/astro/next.
     */
    @POST("names/destiny")
    fun getDestinyByName(@Body request: NameRequest): Single<ResponseData<NameResponseDto>>

    /**
     * Posts a DescriptionRequestDto to names/ai; the answer is a NamesResponseDto.
     */
    @POST("names/ai")
    fun generateAiNames(@Body request: DescriptionRequestDto): Single<ResponseData<NamesResponseDto>>

    /**
     * getMotherHoroscope and getFatherHoroscope share HoroscopeResponseDto and differ only in
     * path.
     */
    @GET("horoscope/mother")
    fun getMotherHoroscope(): Single<ResponseData<HoroscopeResponseDto>>

    @GET("horoscope/father")
    fun getFatherHoroscope(): Single<ResponseData<HoroscopeResponseDto>>

    /** Text to speech; the url is the whole TTS address (ApiConstants.ttsUrl). Plain: audio bytes. */
    @FormUrlEncoded
    @POST
    fun synthesizeSpeech(
        @Url url: String,
        @Field("text") text: String,
        @Field("lang") lang: String,
        @Field("voice") voice: String,
        @Field("emotion") emotion: String
    ): Single<ResponseBody>

    // attempts, subscriptions, payments

    @GET("attempts")
    fun getAttempts(): Single<ResponseData<AttemptDto>>

    /** plain: seconds until the next attempt */
    @GET("attempts/next-time")
    fun getTimeAboutNextAttempt(): Single<Long>

    @POST("subscription/update")
    fun updateSubscription(): Single<ResponseData<SuccessDto>>

    /**
     * Posts the PromoCodeRequest; the answer's data is a PromoCodeResponseDto.
     */
    @POST("promo-code")
    fun applyPromoCode(@Body request: PromoCodeRequest): Single<ResponseData<PromoCodeResponseDto>>

    /**
     * Answers with CreatePaymentBillingDto, the same type sendSuccessSubscriptionBilling returns
     * from pay/billing/subscription.
     */
    @POST("pay/billing")
    fun createPaymentBiiling(@Body request: CreatePaymentBilling): Single<ResponseData<CreatePaymentBillingDto>>

    /**
     * Posts a CreatePaymentRequest to pay/kassa and answers with CreatePaymentDto, as the three
     * kassa subscription calls below also do.
     */
    @POST("pay/kassa")
    fun createBillingYooKassa(@Body request: CreatePaymentRequest): Single<ResponseData<CreatePaymentDto>>

    /**
     * createSubscriptionYooKassa, createContentSubscriptionYooKassa and createDailySubscribe take
     * the same CreateSubscriptionRequest and return CreatePaymentDto. Only the path tells the
     * server which of the three is meant.
     */
    @POST("pay/kassa/subscription")
    fun createSubscriptionYooKassa(@Body request: CreateSubscriptionRequest): Single<ResponseData<CreatePaymentDto>>

    @POST("pay/kassa/content-subscription")
    fun createContentSubscriptionYooKassa(@Body request: CreateSubscriptionRequest): Single<ResponseData<CreatePaymentDto>>

    @POST("pay/kassa/daily-subscription")
    fun createDailySubscribe(@Body request: CreateSubscriptionRequest): Single<ResponseData<CreatePaymentDto>>

    @POST("pay/billing/subscription")
    fun sendSuccessSubscriptionBilling(@Body request: SubscriptionBillingRequest): Single<ResponseData<CreatePaymentBillingDto>>

    // content

    @GET("content")
    fun getAllContent(): Single<ResponseData<AllContentDto>>

    /**
     * Posts a CategoryIdRequest; the data is a list of AffirmationDto.
     */
    @POST("affirmations/by-category")
    fun getAffirmationsByCategoryId(@Body request: CategoryIdRequest): Single<ResponseData<List<AffirmationDto>>>

    /**
     * Returns one AffirmationDto, the same type as the items of getAffirmationsByCategoryId.
     */
    @GET("affirmations/daily")
    fun getDailyAffirmation(): Single<ResponseData<AffirmationDto>>

    /**
     * The list items have the GossipDto type that getGossipById returns bare, outside the
     * envelope.
     */
    @GET("gossips")
    fun getGossips(): Single<ResponseData<List<GossipDto>>>

    /** plain */
    @POST("gossips/by-id")
    fun getGossipById(@Body request: GossipIdRequest): Single<GossipDto>

    /** plain */
    @GET("predictions/random")
    fun getPrediction(): Single<PredictionDto>

    // achievements

    @GET("achievements")
    fun getAchievements(): Single<ResponseData<AchievementsDto>>

    /**
     * Posts an AchievementRequest to achievements, the path getAchievements reads by GET.
     */
    @POST("achievements")
    fun addAchievement(@Body request: AchievementRequest): Single<ResponseData<SuccessDto>>

    // pregnancy journal

    @POST("pregnancy/notes")
    fun createPregnancyNote(@Body request: CreatePregnancyNoteRequest): Single<ResponseData<PregnancyNoteResponse>>

    /**
     * Reads from pregnancy/notes, the path createPregnancyNote posts to; the notes come wrapped in
     * PregnancyNotesListResponse.
     */
    @GET("pregnancy/notes")
    fun getPregnancyNotes(): Single<ResponseData<PregnancyNotesListResponse>>

    /**
     * Reads a PregnancyStartDateDto from pregnancy/start-date; it takes no parameters.
     */
    @GET("pregnancy/start-date")
    fun getPregnancyStartDate(): Single<ResponseData<PregnancyStartDateDto>>
}
