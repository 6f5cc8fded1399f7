/*
 * Three kinds of music track; the enum carries no data.
 */
package com.jalvaren.baby_scope.data.domain

enum class TypeMusic {
    BABY_INSIDE,
    WHITE_NOISE,
    MOM_AND_PREGNANCY
}
