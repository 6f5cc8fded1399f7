package com.jalvaren.baby_scope.data

/**
 * Nationality filter entries share CharacterTrait's shape (id, title), as the filter dialog and
 * NameRepository.getNames take them.
 */
typealias NationaltiesTraitsNames = CharacterTrait
