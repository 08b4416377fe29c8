package com.selvevia.velvivia.data;

import com.selvevia.velvivia.UrlConfig;

import kotlin.Metadata;

import lj.e_2;

import util.ErrorLogger;

@Metadata(
        d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b+\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\u0016\u0010-\u001a\u00020\u0004*\u0004\u0018\u00010\u00042\u0006\u0010.\u001a\u00020\u0004H\u0002R\u001e\u0010\u0003\u001a\u0004\u0018\u00010\u00048FX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u0004\u0018\u00010\u00048FX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\n\u0010\u0006\"\u0004\b\u000b\u0010\bR\u001e\u0010\f\u001a\u0004\u0018\u00010\u00048FX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\r\u0010\u0006\"\u0004\b\u000e\u0010\bR\u001e\u0010\u000f\u001a\u0004\u0018\u00010\u00048FX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0010\u0010\u0006\"\u0004\b\u0011\u0010\bR\u001e\u0010\u0012\u001a\u0004\u0018\u00010\u00048FX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0013\u0010\u0006\"\u0004\b\u0014\u0010\bR\u001e\u0010\u0015\u001a\u0004\u0018\u00010\u00048FX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0016\u0010\u0006\"\u0004\b\u0017\u0010\bR\u001e\u0010\u0018\u001a\u0004\u0018\u00010\u00048FX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0019\u0010\u0006\"\u0004\b\u001a\u0010\bR\u001e\u0010\u001b\u001a\u0004\u0018\u00010\u00048FX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u001c\u0010\u0006\"\u0004\b\u001d\u0010\bR\u001e\u0010\u001e\u001a\u0004\u0018\u00010\u00048FX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u001f\u0010\u0006\"\u0004\b \u0010\bR\u001e\u0010!\u001a\u0004\u0018\u00010\u00048FX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\"\u0010\u0006\"\u0004\b#\u0010\bR\u001e\u0010$\u001a\u0004\u0018\u00010\u00048FX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b%\u0010\u0006\"\u0004\b&\u0010\bR\u001e\u0010'\u001a\u0004\u0018\u00010\u00048FX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b(\u0010\u0006\"\u0004\b)\u0010\bR\u001e\u0010*\u001a\u0004\u0018\u00010\u00048FX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b+\u0010\u0006\"\u0004\b,\u0010\b¨\u0006/"},
        d2 = {"Lcom/selvevia/velvivia/data/ShareUrlConfig;", "", "()V", "aboutUs", "", "getAboutUs", "()Ljava/lang/String;", "setAboutUs", "(Ljava/lang/String;)V", "circleShare", "getCircleShare", "setCircleShare", "enterpriseQualification", "getEnterpriseQualification", "setEnterpriseQualification", "feedBack", "getFeedBack", "setFeedBack", "myOrder", "getMyOrder", "setMyOrder", "personInfo", "getPersonInfo", "setPersonInfo", "privacyProtocol", "getPrivacyProtocol", "setPrivacyProtocol", "securityCenter", "getSecurityCenter", "setSecurityCenter", "siteMessage", "getSiteMessage", "setSiteMessage", "studyTour", "getStudyTour", "setStudyTour", "studyTourNew", "getStudyTourNew", "setStudyTourNew", "thirdSdkInfo", "getThirdSdkInfo", "setThirdSdkInfo", "userAgreement", "getUserAgreement", "setUserAgreement", "getDefaultVal", "defaultVal", "app_release"},
        k = 1,
        mv = {1, 8, 0},
        xi = 48
)
public final class ShareUrlConfig {
    @e_2
    private String aboutUs;
    @e_2
    private String circleShare;
    @e_2
    private String enterpriseQualification;
    @e_2
    private String feedBack;
    @e_2
    private String myOrder;
    @e_2
    private String personInfo;
    @e_2
    private String privacyProtocol;
    @e_2
    private String securityCenter;
    @e_2
    private String siteMessage;
    @e_2
    private String studyTour;
    @e_2
    private String studyTourNew;
    @e_2
    private String thirdSdkInfo;
    @e_2
    private String userAgreement;

    public final void setAboutUs(@e_2 String aboutUs) throws Throwable {
        try {
            this.aboutUs = aboutUs;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setCircleShare(@e_2 String circleShare) throws Throwable {
        try {
            this.circleShare = circleShare;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setEnterpriseQualification(@e_2 String enterpriseQualification) throws Throwable {
        try {
            this.enterpriseQualification = enterpriseQualification;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setFeedBack(@e_2 String feedBack) throws Throwable {
        try {
            this.feedBack = feedBack;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setMyOrder(@e_2 String myOrder) throws Throwable {
        try {
            this.myOrder = myOrder;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setPersonInfo(@e_2 String personInfo) throws Throwable {
        try {
            this.personInfo = personInfo;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setPrivacyProtocol(@e_2 String privacyProtocol) throws Throwable {
        try {
            this.privacyProtocol = privacyProtocol;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setSecurityCenter(@e_2 String securityCenter) throws Throwable {
        try {
            this.securityCenter = securityCenter;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setSiteMessage(@e_2 String siteMessage) throws Throwable {
        try {
            this.siteMessage = siteMessage;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setStudyTour(@e_2 String studyTour) throws Throwable {
        try {
            this.studyTour = studyTour;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setStudyTourNew(@e_2 String studyTourNew) throws Throwable {
        try {
            this.studyTourNew = studyTourNew;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setThirdSdkInfo(@e_2 String thirdSdkInfo) throws Throwable {
        try {
            this.thirdSdkInfo = thirdSdkInfo;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    public final void setUserAgreement(@e_2 String userAgreement) throws Throwable {
        try {
            this.userAgreement = userAgreement;
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    // Falls back to defaultVal when the value is null or empty.
    private final String getDefaultVal(String value, String defaultVal) {
        boolean useDefault;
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

        return value;
    }

    @e_2
    public final String getAboutUs() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.instance.getBaseUrl());
        return builder.append(this.getDefaultVal(this.aboutUs, "/aboutus")).toString();
    }

    @e_2
    public final String getCircleShare() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.instance.getBaseUrl());
        return builder.append(this.getDefaultVal(this.circleShare, "/sharedownload?id=")).toString();
    }

    @e_2
    public final String getEnterpriseQualification() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.instance.getBaseUrl());
        return builder.append(this.getDefaultVal(this.enterpriseQualification, "/about")).toString();
    }

    @e_2
    public final String getFeedBack() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.instance.getBaseUrl());
        return builder.append(this.getDefaultVal(this.feedBack, "/minicomplaintDetail2?sourceChannel=1")).toString();
    }

    @e_2
    public final String getMyOrder() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.instance.getBaseUrl());
        return builder.append(this.getDefaultVal(this.myOrder, "/order")).toString();
    }

    @e_2
    public final String getPersonInfo() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.instance.getBaseUrl());
        return builder.append(this.getDefaultVal(this.personInfo, "/collectedList")).toString();
    }

    @e_2
    public final String getPrivacyProtocol() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.instance.getBaseUrl());
        return builder.append(this.getDefaultVal(this.privacyProtocol, "/agreement4?key=app_qc_privacy_agreement")).toString();
    }

    @e_2
    public final String getSecurityCenter() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.instance.getBaseUrl());
        return builder.append(this.getDefaultVal(this.securityCenter, "/safety")).toString();
    }

    @e_2
    public final String getSiteMessage() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.instance.getBaseUrl());
        return builder.append(this.getDefaultVal(this.siteMessage, "/siteInformation")).toString();
    }

    @e_2
    public final String getStudyTour() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.instance.getBaseUrl());
        return builder.append(this.getDefaultVal(this.studyTour, "/studyTour")).toString();
    }

    @e_2
    public final String getStudyTourNew() {
        return this.getDefaultVal(this.studyTourNew, "");
    }

    @e_2
    public final String getThirdSdkInfo() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.instance.getBaseUrl());
        return builder.append(this.getDefaultVal(this.thirdSdkInfo, "/thirdShareList")).toString();
    }

    @e_2
    public final String getUserAgreement() {
        StringBuilder builder = (new StringBuilder()).append(UrlConfig.Companion.instance.getBaseUrl());
        return builder.append(this.getDefaultVal(this.userAgreement, "/agreement4?key=qc_user_service_agreement_html")).toString();
    }
}
