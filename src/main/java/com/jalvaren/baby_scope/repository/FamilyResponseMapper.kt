/*
 * Turns a ResponseData<FamilyResponse> into a Mother, Father, Baby or whole Family, chosen by the
 * integer code given at construction, and can be called as a plain function. Every date is parsed
 * with the owning repository's shared formatter. Missing mother or child data raises ApiException,
 * while missing father data yields null. An unparsable child birth date becomes null, but an
 * unparsable parent date lets the parser's exception escape.
 */
package com.jalvaren.baby_scope.repository

import com.jalvaren.baby_scope.common.exceptions.ApiException
import com.jalvaren.baby_scope.data.FamilyResponse
import com.jalvaren.baby_scope.data.ResponseData
import com.jalvaren.baby_scope.data.domain.Baby
import com.jalvaren.baby_scope.data.domain.Family
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.domain.Gender
import com.jalvaren.baby_scope.data.domain.Mother

import java.util.Date

/**
 * Maps a family response to a domain object chosen by [classId]:
 * 0 - mother, 1 - father (or null), 2 - baby, anything else - the whole family.
 */
class FamilyResponseMapper(
    val repository: FamilyRepository,
    val classId: Int
) : (ResponseData<FamilyResponse>) -> Any? {

    /**
     * Returns Any?, so callers must cast: FamilyRepository casts code 3 to Family and code 1 to
     * Father?.
     */
    override fun invoke(data: ResponseData<FamilyResponse>): Any? {

        when(classId){
            // The null check runs before the !! dereferences below, so a missing mother surfaces
            // as ApiException("no mother info") rather than NullPointerException.
            0 -> {
                if (data.data?.motherResponse == null) {
                    throw ApiException("no mother info", null)
                }
                val mother = data.data!!.motherResponse!!
                // A parent date is not guarded: parse throws on text it cannot read, and that
                // exception leaves invoke. A missing name or last name becomes an empty string.
                val date = repository.serverFormat.parse(mother.dateOfBirth)!!
                return Mother(
                    mother.name ?: "",
                    mother.lastName ?: "",
                    date
                )

            }
            // Absent father data is normal here and gives null rather than an exception; only a
            // father that is present needs a parsable date.
            1 -> {
                var father: Father? = null
                val fatherResponse = data.data?.fatherResponse
                if (fatherResponse != null) {
                    val date = repository.serverFormat.parse(fatherResponse.dateOfBirth)!!
                    father = Father(
                        fatherResponse.name ?: "",
                        fatherResponse.lastName ?: "",
                        date
                    )
                }
                return father
            }
            // Child data is required, but its date is not. Any Throwable from parsing leaves date
            // null, so "31-12-2020" fails the dd.MM.yyyy pattern and yields a Baby with no date.
            2 -> {
                if (data.data?.childResponse == null) {
                    throw ApiException("no child", null)
                }
                var date: Date? = null
                try {
                    date = repository.serverFormat.parse(data.data!!.childResponse!!.dateOfBirth)
                } catch (e: Throwable) {
                    // an unparsable birth date is left empty
                }
                val baby = data.data!!.childResponse!!
                // Matching is case-sensitive: "F" and "M" give FEMALE and MALE, and anything else,
                // including null or "f", gives UNKNOWN.
                val gender = when (baby.gender) {
                    "F" -> Gender.FEMALE
                    "M" -> Gender.MALE
                    else -> Gender.UNKNOWN
                }
                // A missing last name or patronymic becomes an empty string instead of null.
                return Baby(
                    baby.lastName ?: "",
                    date,
                    gender,
                    baby.patronymic ?: ""
                )
            }
            else -> {
                // Every code other than 0, 1 or 2 builds the full Family;
                // FamilyRepository.mapFamily uses 3. The child check comes first, so when both
                // child and mother are missing the error reads "no child".
                val serverFormat = repository.serverFormat
                if (data.data?.childResponse == null) {
                    throw ApiException("no child", null)
                }
                if (data.data!!.motherResponse == null) {
                    throw ApiException("no mother info", null)
                }
                // Follows code 2: a child date that fails to parse is left null instead of failing
                // the family.
                var date: Date? = null
                try {
                    date = serverFormat.parse(data.data!!.childResponse!!.dateOfBirth)
                } catch (e: Throwable) {
                    // an unparsable birth date is left empty
                }
                val motherResponse = data.data!!.motherResponse!!
                // The mother's date is parsed without a catch, so a bad mother date fails the
                // whole Family even though a bad child date does not.
                val motherDate = serverFormat.parse(motherResponse.dateOfBirth)!!
                val child = data.data!!.childResponse!!
                val gender = when (child.gender) {
                    "F" -> Gender.FEMALE
                    "M" -> Gender.MALE
                    else -> Gender.UNKNOWN
                }
                val baby = Baby(
                    child.lastName ?: "",
                    date,
                    gender,
                    child.patronymic ?: ""
                )
                val mother = Mother(
                    motherResponse.name ?: "",
                    motherResponse.lastName ?: "",
                    motherDate
                )
                // The father stays optional, and Family receives null when the response has no
                // father data.
                var father: Father? = null
                val fatherResponse = data.data!!.fatherResponse
                if (fatherResponse != null) {
                    val fatherDate = serverFormat.parse(fatherResponse.dateOfBirth)!!
                    father = Father(
                        fatherResponse.name ?: "",
                        fatherResponse.lastName ?: "",
                        fatherDate
                    )
                }
                return Family(baby, mother, father)
            }
        }
    }
}
