package ru.evtatia.sdk.gui.utils.notice
