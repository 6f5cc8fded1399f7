package com.jalvaren.baby_scope.ui.intro

/**
 * Marker interface with no members; IntroActivity implements it.
 */
interface OnBoardListener
