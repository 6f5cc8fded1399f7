/*
 * PermissionHandler is an empty interface, usable only as a type marker.
 */
package com.jalvaren.baby_scope.ui

interface PermissionHandler
