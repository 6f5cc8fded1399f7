@file:JvmName("UserIdKt")

package com.vk.dto.common.id

// Default observer that does nothing.
internal val legacyObserver: () -> Unit = {}
