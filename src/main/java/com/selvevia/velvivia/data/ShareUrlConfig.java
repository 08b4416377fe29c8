/*
 * Holds optional per-page path overrides and turns each into a full address by prefixing the
 * current base URL from UrlConfig's singleton instance. Setters store whatever value they receive,
 * nulls included. Getters cache nothing, so each call reads both the stored override and the base
 * URL afresh. A null or empty override falls back to a hard-coded default path through
 * getDefaultVal. The studyTourNew entry is the exception: it gets no base URL prefix and defaults
 * to an empty string.
 */
package com.selvevia.velvivia.data;

import com.selvevia.velvivia.UrlConfig;

import androidx.annotation.Nullable;

import util.ErrorLogger;

public final class ShareUrlConfig {
    /**
     * Each field is an optional path override. Null or an empty string makes the matching getter
     * use its built-in default, so setting "" restores the default.
     */
    @Nullable
    private String aboutUs;
    @Nullable
    private String circleShare;
    @Nullable
    private String enterpriseQualification;
    @Nullable
    private String feedBack;
    @Nullable
    private String myOrder;
    @Nullable
    private String personInfo;
    @Nullable
    private String privacyProtocol;
    @Nullable
    private String securityCenter;
    @Nullable
    private String siteMessage;
    @Nullable
    private String studyTour;
    @Nullable
    private String studyTourNew;
    @Nullable
    private String thirdSdkInfo;
    @Nullable
    private String userAgreement;

    /**
     * Stores the value unchanged, with no validation or trimming. An Exception raised inside the
     * try block goes to ErrorLogger.report rather than propagating, and the other setters follow
     * the same pattern.
     */
    public final void setAboutUs(@Nullable String aboutUs) throws Throwable {
        try {
            this.aboutUs = aboutUs;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setCircleShare(@Nullable String circleShare) throws Throwable {
        try {
            this.circleShare = circleShare;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setEnterpriseQualification(@Nullable String enterpriseQualification) throws Throwable {
        try {
            this.enterpriseQualification = enterpriseQualification;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setFeedBack(@Nullable String feedBack) throws Throwable {
        try {
            this.feedBack = feedBack;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setMyOrder(@Nullable String myOrder) throws Throwable {
        try {
            this.myOrder = myOrder;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setPersonInfo(@Nullable String personInfo) throws Throwable {
        try {
            this.personInfo = personInfo;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setPrivacyProtocol(@Nullable String privacyProtocol) throws Throwable {
        try {
            this.privacyProtocol = privacyProtocol;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setSecurityCenter(@Nullable String securityCenter) throws Throwable {
        try {
            this.securityCenter = securityCenter;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setSiteMessage(@Nullable String siteMessage) throws Throwable {
        try {
            this.siteMessage = siteMessage;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setStudyTour(@Nullable String studyTour) throws Throwable {
        try {
            this.studyTour = studyTour;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setStudyTourNew(@Nullable String studyTourNew) throws Throwable {
        try {
            this.studyTourNew = studyTourNew;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setThirdSdkInfo(@Nullable String thirdSdkInfo) throws Throwable {
        try {
            this.thirdSdkInfo = thirdSdkInfo;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setUserAgreement(@Nullable String userAgreement) throws Throwable {
        try {
            this.userAgreement = userAgreement;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    // Falls back to defaultVal when the value is null or empty.
    private final String getDefaultVal(String value, String defaultVal) {
        boolean useDefault;
        // A non-null, non-empty value breaks out of the labeled block before useDefault becomes
        // true; only null or zero-length input falls through to it. A single space has length 1,
        // so it is kept rather than replaced.
        check:
        {
            if (value != null) {
                if (value.length() != 0) {
                    useDefault = false;
                    break check;
                }
            }

            useDefault = true;
        }

        if (useDefault) {
            value = defaultVal;
        }

        // On fallback this returns defaultVal itself, so the result is null only when both inputs
        // are null. Every caller here passes a non-null literal default.
        return value;
    }

    @Nullable
    public final String getAboutUs() {
        // The base URL is read on every call, and the path is appended with no separator inserted.
        // With base B and aboutUs unset the result is B + "/aboutus"; with aboutUs set to "/x" it
        // is B + "/x".
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.getInstance().getBaseUrl());
        return builder.append(this.getDefaultVal(this.aboutUs, "/aboutus")).toString();
    }

    @Nullable
    public final String getCircleShare() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.getInstance().getBaseUrl());
        // The default path ends in an empty id= parameter, so the returned address carries no id
        // value of its own.
        return builder.append(this.getDefaultVal(this.circleShare, "/sharedownload?id=")).toString();
    }

    @Nullable
    public final String getEnterpriseQualification() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.getInstance().getBaseUrl());
        return builder.append(this.getDefaultVal(this.enterpriseQualification, "/about")).toString();
    }

    @Nullable
    public final String getFeedBack() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.getInstance().getBaseUrl());
        // The default includes a query string, so an override replaces the path and the query
        // together.
        return builder.append(this.getDefaultVal(this.feedBack, "/minicomplaintDetail2?sourceChannel=1")).toString();
    }

    @Nullable
    public final String getMyOrder() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.getInstance().getBaseUrl());
        return builder.append(this.getDefaultVal(this.myOrder, "/order")).toString();
    }

    @Nullable
    public final String getPersonInfo() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.getInstance().getBaseUrl());
        return builder.append(this.getDefaultVal(this.personInfo, "/collectedList")).toString();
    }

    @Nullable
    public final String getPrivacyProtocol() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.getInstance().getBaseUrl());
        // Like the user agreement, the default picks its document through the key query parameter
        // on the same agreement4 path.
        return builder.append(this.getDefaultVal(this.privacyProtocol, "/agreement4?key=app_qc_privacy_agreement")).toString();
    }

    @Nullable
    public final String getSecurityCenter() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.getInstance().getBaseUrl());
        return builder.append(this.getDefaultVal(this.securityCenter, "/safety")).toString();
    }

    @Nullable
    public final String getSiteMessage() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.getInstance().getBaseUrl());
        return builder.append(this.getDefaultVal(this.siteMessage, "/siteInformation")).toString();
    }

    @Nullable
    public final String getStudyTour() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.getInstance().getBaseUrl());
        return builder.append(this.getDefaultVal(this.studyTour, "/studyTour")).toString();
    }

    @Nullable
    public final String getStudyTourNew() {
        // Unlike every other getter, this one prepends no base URL. An unset value yields an empty
        // string, not null, and a set value is returned exactly as stored.
        return this.getDefaultVal(this.studyTourNew, "");
    }

    @Nullable
    public final String getThirdSdkInfo() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.getInstance().getBaseUrl());
        return builder.append(this.getDefaultVal(this.thirdSdkInfo, "/thirdShareList")).toString();
    }

    @Nullable
    public final String getUserAgreement() {
        // A stored override is appended verbatim after the base URL, so it is read as a path
        // relative to that base.
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.getInstance().getBaseUrl());
        return builder.append(this.getDefaultVal(this.userAgreement, "/agreement4?key=qc_user_service_agreement_html")).toString();
    }
}
