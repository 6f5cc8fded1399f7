/*
 * Broadcast receiver that runs a shared callback when the delivered intent's state extra reports
 * the phone ringing.
 */
package com.jalvaren.baby_scope

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import timber.log.Timber

class PhoneCodeReceiver : BroadcastReceiver(){
    companion object{
        /**
         * Must be assigned before a broadcast arrives; reading it unset throws, and the catch in
         * onReceive only prints that.
         */
        lateinit var onReceiveAction: () -> Unit
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.d("onReceive")
        try {
            val phoneNumber = intent!!.getStringExtra("state")
            val take_phone = intent.getStringExtra("incoming_number")
            if (phoneNumber == TelephonyManager.EXTRA_STATE_RINGING) {
                onReceiveAction()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
