/*
 * Function0 whose action depends on classId: 0 and 1 both close a DailyNameAchiveDialog, report an
 * analytics event and switch the activity's bottom navigation, while any other id forwards to a
 * static helper of the VK ID encrypted preferences storage.
 */
package com.jalvaren.baby_scope.ui.main

import android.content.Context
import com.jalvaren.baby_scope.ui.dialogs.DailyNameAchiveDialog
import com.vk.id.storage.InternalVKIDEncryptedSharedPreferencesStorage
import com.yandex.metrica.YandexMetrica

class MainActivityLambda17(val arg1: Any, val arg2: Context, val classId: Int) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                // In these branches arg1 must be the dialog and arg2 a MainActivity, or the casts
                // throw ClassCastException.
                val dialog = arg1 as DailyNameAchiveDialog
                val activity = arg2 as MainActivity
                dialog.dismiss()
                YandexMetrica.reportEvent("clickBtn \u041e\u0442\u043b\u0438\u0447\u043d\u043e:  DailyNameAchiveDialog")
                // Selects the bottom navigation item with this fixed id, as if the user tapped it.
                activity.binding.navView.selectedItemId = 2131362711
                return Unit;
            };
            1 -> {
                val dialog = arg1 as DailyNameAchiveDialog
                val activity = arg2 as MainActivity
                dialog.dismiss()
                YandexMetrica.reportEvent("clickBtn \u041e\u0442\u043b\u0438\u0447\u043d\u043e:  DailyNameAchiveDialog")
                activity.binding.navView.selectedItemId = 2131362711
                return Unit;
            };
            else ->{
                // Here arg1 must be the storage instance and arg2 its Context; the helper's result
                // is returned unchanged.
                return InternalVKIDEncryptedSharedPreferencesStorage.`$r8$lambda$6AstEQNWkcB2an0Vgs1jlhR8IF0`(
                    arg1 as InternalVKIDEncryptedSharedPreferencesStorage,
                    arg2
                )
            };
        }
    }
}
