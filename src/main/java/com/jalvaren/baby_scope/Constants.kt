package com.jalvaren.baby_scope

object Constants {
    /**
     * An avatar id that stands for no choice; taps on it are ignored.
     */
    const val DEFAULT_INT = -1

    /**
     * Key in "APP_PREFERENCES" of the chosen avatar, which SettingsPresenter.getAvatar reads.
     */
    const val AVATAR_IMAGE = "avatarsProfile"
}
