package com.jalvaren.baby_scope.usecase

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.achievement.AchievementRequest
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.domain.AchievementCode
import com.jalvaren.baby_scope.repository.AchievementRepository
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AchievementUseCase {

    /**
     * Injection runs during construction, so achievementRepository is set before addAchievement
     * can be called.
     */
    init {
        App.component.inject(this)
    }

    @Inject
    lateinit var achievementRepository: AchievementRepository

    fun addAchievement(achievementId: Int) =
        achievementRepository.api.addAchievement(AchievementRequest(achievementId)).checkForError()

    /**
     * Adds the achievement with this id; emits the answer once.
     */
    fun getRxSubject(achievementId: Int) = addAchievement(achievementId)

    /**
     * Grants each achievement; the answers and errors are not reported to the caller.
     */
    fun checkAchievement(codes: Array<AchievementCode>) {
        codes.forEach { code ->
            addAchievement(code.id)
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { it.printStackTrace() })
        }
    }
}
