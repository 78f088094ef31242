/*
 * Converts between Appwrite documents and `User` objects in both directions, and turns Appwrite
 * timestamp strings into epoch milliseconds. `toUser` reads each attribute from the document's
 * data map with a type check and falls back to null or a fixed default when it doesn't match. It
 * takes the two timestamps from the document's own metadata through `parseAppwriteDate`. `toMap`
 * writes the same attribute names back out, plus both timestamps as milliseconds, so its result
 * can be sent as document data.
 */
package com.selnenix.app.data.model;

import io.appwrite.models.Document;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class UserKt {
    /**
     * Tries two formats in turn: a plain number is taken as epoch milliseconds; otherwise the
     * string must match the pattern with three fractional digits and an offset such as Z or
     * +hh:mm. A null, an unparsable string, or any parse failure yields the current time rather
     * than an error. So a bad date reads as "now" and cannot be told apart from a fresh one.
     */
    public static final long parseAppwriteDate(String dateString) {
        long fallback;
        if (dateString == null) {
            return System.currentTimeMillis();
        }
        try {
            return Long.parseLong(dateString);
        } catch (NumberFormatException e) {
            try {
                // A new formatter is made on each call, so no formatter state is shared between
                // callers or threads.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = sdf.parse(dateString);
                return date != null ? date.getTime() : System.currentTimeMillis();
            } catch (Exception e2) {
                fallback = System.currentTimeMillis();
                return fallback;
            }
        }
    }

    /**
     * Each optional attribute goes through the same steps: look it up, keep it only if it has the
     * expected type, else use null. A number stored as the string "21" therefore becomes null
     * rather than being parsed. Numeric values are narrowed by the target type, so an age of 21.9
     * becomes 21 and a GPA stays a double.
     */
    public static final User toUser(Document<Map<String, Object>> document) {
        Double gpa;
        Double normalizedGpa;
        Integer partnerActions;
        Object normalizedGpaValue;
        Number ageNumber;
        Integer age;
        Number gpaNumber;
        Number partnerActionsNumber;
        String id = document.getId();
        // Unlike the other attributes, email and name are cast directly, so a non-string value
        // under these keys throws ClassCastException instead of becoming null.
        String email = (String) document.getData().get("email");
        String name = (String) document.getData().get("name");
        Object ageValue = document.getData().get("age");
        if (ageValue instanceof Number) {
            ageNumber = (Number) ageValue;
        } else {
            ageNumber = null;
        }
        if (ageNumber != null) {
            age = Integer.valueOf(ageNumber.intValue());
        } else {
            age = null;
        }
        Object genderValue = document.getData().get("gender");
        String gender = genderValue instanceof String ? (String) genderValue : null;
        Object selectedStageValue = document.getData().get("selectedStage");
        String selectedStage = selectedStageValue instanceof String ? (String) selectedStageValue : null;
        Object majorValue = document.getData().get("major");
        String major = majorValue instanceof String ? (String) majorValue : null;
        Object degreeValue = document.getData().get("degree");
        String degree = degreeValue instanceof String ? (String) degreeValue : null;
        Object degreeCountryValue = document.getData().get("degreeCountry");
        String degreeCountry = degreeCountryValue instanceof String ? (String) degreeCountryValue : null;
        Object gpaValue = document.getData().get("gpa");
        if (gpaValue instanceof Number) {
            gpaNumber = (Number) gpaValue;
        } else {
            gpaNumber = null;
        }
        if (gpaNumber != null) {
            gpa = Double.valueOf(gpaNumber.doubleValue());
        } else {
            gpa = null;
        }
        Object gpaScaleValue = document.getData().get("gpaScale");
        String gpaScale = gpaScaleValue instanceof String ? (String) gpaScaleValue : null;
        Object languagesValue = document.getData().get("languages");
        String languages = languagesValue instanceof String ? (String) languagesValue : null;
        Object languageCertValue = document.getData().get("languageCert");
        String languageCert = languageCertValue instanceof String ? (String) languageCertValue : null;
        Object budgetValue = document.getData().get("budget");
        String budget = budgetValue instanceof String ? (String) budgetValue : null;
        Object preferredCountriesValue = document.getData().get("preferredCountries");
        String preferredCountries = preferredCountriesValue instanceof String ? (String) preferredCountriesValue : null;
        Object favoriteValue = document.getData().get("favorite");
        String favorite = favoriteValue instanceof String ? (String) favoriteValue : null;
        Object profilePictureUrlValue = document.getData().get("profilePictureUrl");
        String profilePictureUrl = profilePictureUrlValue instanceof String ? (String) profilePictureUrlValue : null;
        Object currentCountryValue = document.getData().get("currentCountry");
        String currentCountry = currentCountryValue instanceof String ? (String) currentCountryValue : null;
        Object visaCountryValue = document.getData().get("visaCountry");
        String visaCountry = visaCountryValue instanceof String ? (String) visaCountryValue : null;
        Object subscriptionTierValue = document.getData().get("subscriptionTier");
        String subscriptionTier = subscriptionTierValue instanceof String ? (String) subscriptionTierValue : null;
        // A missing or non-string tier becomes "free", so callers always get a tier value.
        if (subscriptionTier == null) {
            subscriptionTier = "free";
        }
        Object accountStatusValue = document.getData().get("accountStatus");
        String accountStatus = accountStatusValue instanceof String ? (String) accountStatusValue : null;
        // Likewise, a missing or non-string status is treated as "active".
        if (accountStatus == null) {
            accountStatus = "active";
        }
        // Timestamps come from the document metadata, not from the data map, even though `toMap`
        // also writes them into the data.
        long createdAt = parseAppwriteDate(document.getCreatedAt());
        long updatedAt = parseAppwriteDate(document.getUpdatedAt());
        Object lastPartnerActionDateValue = document.getData().get("lastPartnerActionDate");
        String lastPartnerActionDate = lastPartnerActionDateValue instanceof String ? (String) lastPartnerActionDateValue : null;
        Object partnerActionsValue = document.getData().get("partnerActionsThisMonth");
        if (partnerActionsValue instanceof Number) {
            partnerActionsNumber = (Number) partnerActionsValue;
        } else {
            partnerActionsNumber = null;
        }
        if (partnerActionsNumber != null) {
            partnerActions = Integer.valueOf(partnerActionsNumber.intValue());
        } else {
            partnerActions = null;
        }
        // A missing count becomes 0, and a stored 3.7 becomes 3 through `intValue`.
        int partnerActionsThisMonth = partnerActions != null ? partnerActions.intValue() : 0;
        Object checkedItemsValue = document.getData().get("checkedItems");
        String checkedItems = checkedItemsValue instanceof String ? (String) checkedItemsValue : null;
        // Read like `gpa`: any Number is widened to a Double, and anything else leaves the
        // normalized GPA null.
        Object normalizedGpaRaw = document.getData().get("normalizedGpa");
        if (normalizedGpaRaw instanceof Number) {
            normalizedGpaValue = normalizedGpaRaw;
        } else {
            normalizedGpaValue = null;
        }
        Number normalizedGpaNumber = (Number) normalizedGpaValue;
        if (normalizedGpaNumber != null) {
            normalizedGpa = Double.valueOf(normalizedGpaNumber.doubleValue());
        } else {
            normalizedGpa = null;
        }
        // The trailing 1, null leave the first constructor argument to its default value
        return new User(0, id, email, name, age, gender, selectedStage, major, degree, degreeCountry, gpa, gpaScale, normalizedGpa, languages, languageCert, budget, preferredCountries, favorite, profilePictureUrl, currentCountry, visaCountry, subscriptionTier, accountStatus, createdAt, updatedAt, lastPartnerActionDate, partnerActionsThisMonth, checkedItems);
    }

    /**
     * Keys match the attribute names `toUser` reads, and null values are kept as entries rather
     * than left out. The document id and the `User`'s first constructor value are not written.
     * createdAt and updatedAt are written as epoch milliseconds, which `parseAppwriteDate` can
     * read back through its numeric branch.
     */
    public static final Map<String, Object> toMap(User user) {
        Pair[] pairs = {new Pair("email", user.getEmail()), new Pair("name", user.getName()), new Pair("age", user.getAge()), new Pair("gender", user.getGender()), new Pair("selectedStage", user.getSelectedStage()), new Pair("major", user.getMajor()), new Pair("degree", user.getDegree()), new Pair("degreeCountry", user.getDegreeCountry()), new Pair("gpa", user.getGpa()), new Pair("gpaScale", user.getGpaScale()), new Pair("languages", user.getLanguages()), new Pair("languageCert", user.getLanguageCert()), new Pair("budget", user.getBudget()), new Pair("preferredCountries", user.getPreferredCountries()), new Pair("favorite", user.getFavorite()), new Pair("profilePictureUrl", user.getProfilePictureUrl()), new Pair("currentCountry", user.getCurrentCountry()), new Pair("visaCountry", user.getVisaCountry()), new Pair("subscriptionTier", user.getSubscriptionTier()), new Pair("accountStatus", user.getAccountStatus()), new Pair("createdAt", user.getCreatedAt()), new Pair("updatedAt", user.getUpdatedAt()), new Pair("lastPartnerActionDate", user.getLastPartnerActionDate()), new Pair("partnerActionsThisMonth", user.getPartnerActionsThisMonth()), new Pair("checkedItems", user.getCheckedItems()), new Pair("normalizedGpa", user.getNormalizedGpa())};
        return MapsKt.mapOf(pairs);
    }
}
