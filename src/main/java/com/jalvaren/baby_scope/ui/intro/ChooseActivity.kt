/*
 * Start screen where the user picks a section; each of the three buttons reports a YandexMetrica
 * event, then opens IntroActivity in a fresh task with a "chooseScreen" extra. That extra decides
 * which onboarding slides IntroActivity adds and where it routes afterwards.
 */
package com.jalvaren.baby_scope.ui.intro

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalvaren.baby_scope.databinding.ActivityChooseBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.yandex.metrica.YandexMetrica

class ChooseActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChooseBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reported on every onCreate, including recreation after rotation.
        YandexMetrica.reportEvent("openScreen:  ChooseActivity")
        binding.nameBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("ChooseActivity выбрал подбор имени (клик)")
            val intent = Intent(this, IntroActivity::class.java)
            intent.putExtra("chooseScreen", "namesScreen")
            // CLEAR_TASK with NEW_TASK removes this activity from the back stack, so back does not
            // return to the choice.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        binding.affirmationsBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("ChooseActivity выбрал аффирмации (клик)")
            val intent = Intent(this, IntroActivity::class.java)
            // "affrimationsScreen" matches none of the branches in IntroActivity.onCreate, so no
            // slides are added for it.
            intent.putExtra("chooseScreen", "affrimationsScreen")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        binding.chatBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("ChooseActivity выбрал музыку (клик)")
            val intent = Intent(this, IntroActivity::class.java)
            // chatBtn sends "musicsScreen", which IntroActivity maps to the two music slides.
            intent.putExtra("chooseScreen", "musicsScreen")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }
}
