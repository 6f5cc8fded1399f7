/*
 * Builds one shared, mutable list of three placeholder name entries. Each has a negative id, zero
 * trait scores, a popularity of -1, empty lists, gender "F" and both flags false. The file-level
 * JvmName sets the Java class name that holds the list.
 */
@file:JvmName("NameGeneralDtoKt")

package com.jalvaren.baby_scope.data.name_general

/**
 * JvmField exposes the list to Java as a static field with no getter. Because it is an ArrayList,
 * any change a caller makes is seen by every other reader.
 */
@JvmField
val questArray = arrayListOf(
    NameGeneralDto(
        -10,
        "Секретное имя",
        0,
        0,
        false,
        "",
        -1,
        listOf<String>(),
        listOf<String>(),
        listOf<FamousPeopleDto>(),
        0,
        0,
        0,
        0,
        "",
        "F",
        false
    ),
    NameGeneralDto(
        -1,
        "Задание примета",
        0,
        0,
        false,
        "",
        -1,
        listOf<String>(),
        listOf<String>(),
        listOf<FamousPeopleDto>(),
        0,
        0,
        0,
        0,
        "",
        "F",
        false
    ),
    NameGeneralDto(
        -4,
        "Задание аффирмация",
        0,
        0,
        false,
        "",
        -1,
        listOf<String>(),
        listOf<String>(),
        listOf<FamousPeopleDto>(),
        0,
        0,
        0,
        0,
        "",
        "F",
        false
    )
)
