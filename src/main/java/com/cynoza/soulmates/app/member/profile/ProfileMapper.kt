/*
 * Converts a profile API response into the display-ready Profile model. toProfile reads the raw
 * sub-objects (appearance, career, leisure and so on) from response.result.profile and hands them
 * to one private builder per section. The built sections, together with the plain fields, go
 * straight into the Profile constructor. Each builder accepts null inputs and passes null fields
 * through. The shared validate extension then turns a section into null when its isValid check
 * fails. The class holds no state, so one instance can map any number of responses.
 */
package com.cynoza.soulmates.app.member.profile

import app.ui.helpers.AgeCalculator
import com.cynoza.soulmates.api.model.response.ProfileResponse
import com.cynoza.soulmates.api.model.response.Response
import com.cynoza.soulmates.api.model.response.profile.Appearance
import com.cynoza.soulmates.api.model.response.profile.Background
import com.cynoza.soulmates.api.model.response.profile.Career
import com.cynoza.soulmates.api.model.response.profile.Leisure
import com.cynoza.soulmates.api.model.response.profile.Lifestyle
import com.cynoza.soulmates.api.model.response.profile.Location
import com.cynoza.soulmates.api.model.response.profile.Matching
import com.cynoza.soulmates.api.model.response.profile.Personality
import com.cynoza.soulmates.api.model.response.profile.Relationships
import com.cynoza.soulmates.api.model.response.profile.Religion
import com.cynoza.soulmates.api.model.response.profile.Values
import com.cynoza.soulmates.api.model.response.profile.processed.AboutSection
import com.cynoza.soulmates.api.model.response.profile.processed.BackgroundSection
import com.cynoza.soulmates.api.model.response.profile.processed.EducationAndCareerSection
import com.cynoza.soulmates.api.model.response.profile.processed.FinallySection
import com.cynoza.soulmates.api.model.response.profile.processed.InterestsSection
import com.cynoza.soulmates.api.model.response.profile.processed.LifestyleSection
import com.cynoza.soulmates.api.model.response.profile.processed.PersonalitySection
import com.cynoza.soulmates.api.model.response.profile.processed.Profile
import com.cynoza.soulmates.api.model.response.profile.processed.Section
import com.cynoza.soulmates.api.model.response.profile.processed.ValuesAndBeliefsSection
import java.util.Date

class ProfileMapper {

    /**
     * Only response.result.profile is read; its sub-objects go to builders that accept null, so a
     * profile missing a block still maps.
     */
    fun toProfile(response: Response<ProfileResponse>): Profile {
        val rawProfile = response.result.profile

        val appearance = rawProfile.appearance
        val relationships = rawProfile.relationships
        val personality = rawProfile.personality
        val matching = rawProfile.matching
        val background = rawProfile.background
        val career = rawProfile.career
        val lifestyle = rawProfile.lifestyle
        val leisure = rawProfile.leisure
        val religion = rawProfile.religion
        val values = rawProfile.values

        val userId = rawProfile.id
        val userName: String = rawProfile.username
        val gender: String? = rawProfile.gender
        val photo: String? = rawProfile.profilePhoto
        val photoOriginal: String? = rawProfile.profilePhotoOriginal
        val profileStatus: String? = rawProfile.status

        val ageAndAppearance = rawProfile.ageAndAppearance
        val birthDate: Date? = ageAndAppearance?.birthDate
        // A missing birth date gives a null age rather than a default, so consumers must handle
        // age being absent.
        val age: Int? = calculateAge(birthDate)

        val location: Location? = rawProfile.location
        val bioNarrative: String? = rawProfile.narrative

        // personality feeds three sections (about, personality, finally) and background feeds two,
        // so changing those models touches several builders.
        val aboutSection = buildAboutSection(appearance, relationships, personality, matching)
        val matchNarrative = rawProfile.idealMatchNarrative
        val fashionSense = extractFashionSense(appearance)

        val personalitySection = buildPersonalitySection(personality)
        val educationAndCareerSection = buildEducationAndCareerSection(background, career)
        val lifestyleSection = buildLifestyleSection(lifestyle)
        val valuesAndBeliefsSection = buildValuesAndBeliefsSection(religion, values)
        val interestsSection = buildInterestsSection(leisure)
        val languagesAndEthnicitySection = buildBackgroundSection(background)
        val finallySection = buildFinallySection(personality)

        // matching is passed whole as the preferences, alongside the subset already copied into
        // the about section.
        val matchingPreferences = rawProfile.matching
        // Missing flags map to false, so a profile with no subscription block counts as not
        // premium.
        val isPremium = rawProfile.subscription?.current ?: false
        val isOnline = rawProfile.online ?: false
        val isHidden = rawProfile.hidden ?: false
        val socialData = rawProfile.social

        // Arguments are positional and must follow Profile's parameter order; neighbours such as
        // gender, photo, photoOriginal and profileStatus are all String?, so a swap would still
        // compile.
        return Profile(userId, userName, gender, photo, photoOriginal, profileStatus,
            birthDate, age, location, aboutSection, bioNarrative, matchNarrative, fashionSense,
            personalitySection, educationAndCareerSection, lifestyleSection, valuesAndBeliefsSection,
            interestsSection, languagesAndEthnicitySection, finallySection, matchingPreferences,
            isPremium, isOnline, isHidden, socialData)
    }

    private fun calculateAge(birthDate: Date?): Int? {
        // The null check means AgeCalculator is never handed a null date; a new calculator is
        // built per call.
        return if (birthDate != null) AgeCalculator().getAge(birthDate) else null
    }

    /**
     * Nested blocks are unwrapped with safe calls, so a null relationships or matching nulls every
     * field taken from it; matching with an age but no location gives min and max but a null
     * location name.
     */
    private fun buildAboutSection(appearance: Appearance?, relationships: Relationships?, personality: Personality?, matching: Matching?): AboutSection? {
        val children = relationships?.children
        val matchingAge = matching?.age
        return AboutSection(
            appearance?.height, appearance?.hair, appearance?.eyeColour, appearance?.body,
            relationships?.relationshipStatus,relationships?.lookingFor, children?.currentChildrenStatus,
            children?.wantChildren, personality?.starsign, matching?.genders,
            matchingAge?.min, matchingAge?.max, matching?.location?.locationName).validate()
    }

    private fun extractFashionSense(appearance: Appearance?): String? {
        return appearance?.fashionSense
    }

    private fun buildPersonalitySection(personality: Personality?): PersonalitySection? {
        return PersonalitySection(
            personality?.humour, personality?.party, personality?.happyLife, personality?.freetime,
            personality?.pace, personality?.live, personality?.ruler,
            personality?.partnerQualities).validate()
    }

    /**
     * Education comes from background rather than career, which is why this builder takes both
     * blocks.
     */
    private fun buildEducationAndCareerSection(background: Background?, career: Career?): EducationAndCareerSection? {
        return EducationAndCareerSection(
            background?.education, career?.occupation, career?.jobTitle,
            career?.workTime, career?.retirement, career?.income).validate()
    }

    private fun buildLifestyleSection(lifestyle: Lifestyle?): LifestyleSection? {
        return LifestyleSection(lifestyle?.diet, lifestyle?.smoke,
            lifestyle?.alcohol, lifestyle?.cooking, lifestyle?.foods).validate()
    }

    private fun buildValuesAndBeliefsSection(religion: Religion?, values: Values?): ValuesAndBeliefsSection? {
        return ValuesAndBeliefsSection(
            religion?.type, religion?.importance, values?.politics).validate()
    }

    private fun buildInterestsSection(leisure: Leisure?): InterestsSection? {
        return InterestsSection(leisure?.music, leisure?.books, leisure?.television,
            leisure?.films, leisure?.activities).validate()
    }

    /**
     * Both languages fields go through one safe call, so a null languages block nulls the two
     * together.
     */
    private fun buildBackgroundSection(background: Background?): BackgroundSection? {
        val languages = background?.languages
        return BackgroundSection(background?.nationality, background?.ethnicity,
            languages?.first, languages?.spoken).validate()
    }

    /**
     * Only openness and feelings are used here; the other personality fields are split across the
     * about and personality sections.
     */
    private fun buildFinallySection(personality: Personality?): FinallySection? {
        return FinallySection(personality?.openness, personality?.feelings).validate()
    }

    /**
     * Being generic over T keeps the concrete section type, so each builder returns its own type
     * instead of Section?; the keep-or-null choice rests entirely on isValid.
     */
    private fun<T: Section> T.validate(): T? {
        return if (isValid()) this else null
    }
}
