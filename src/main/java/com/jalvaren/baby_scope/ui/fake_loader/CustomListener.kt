/*
 * Declares CustomListener as an empty interface with no members to implement.
 */
package com.jalvaren.baby_scope.ui.fake_loader

interface CustomListener
