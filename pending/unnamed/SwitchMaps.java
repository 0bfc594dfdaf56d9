/*
 * Lookup tables for switch statements over seven enums: each table is indexed by a constant's
 * ordinal and holds that constant's case number, counted from 1. Every table is sized by its
 * enum's values(), so constants not listed keep 0, which matches no case. Each store sits in its
 * own NoSuchFieldError catch, so a constant missing from the enum at run time only leaves its slot
 * at 0 and does not stop the class from loading.
 */
package unnamed;

import com.velvizo.android.reviews.domain.models.ReviewProvider;
import com.velvizo.android.reviews.domain.models.ReviewerInfo;
import com.velvizo.android.viatorql.dtos.shared.Provider;
import com.velvizo.android.viatorql.dtos.shared.Reviewer;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$shared$Provider;
    public static final int[] $SwitchMap$com$velvizo$android$reviews$domain$models$ReviewProvider;
    public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$shared$Reviewer$Type;
    public static final int[] $SwitchMap$com$velvizo$android$reviews$domain$models$ReviewerInfo$Type;
    public static final int[] $SwitchMap$unnamed$ReviewRating;
    public static final int[] $SwitchMap$unnamed$ReviewReportReason;
    public static final int[] $SwitchMap$unnamed$ReviewReportError;

    static {
        // An ordinal is always below values().length, so each write below stays in range.
        int[] providerMap = new int[Provider.values().length];
        try {
            // The catch is empty: a failed store is skipped and the next one still runs.
            providerMap[Provider.VELVIZO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            providerMap[Provider.TRIPADVISOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$viatorql$dtos$shared$Provider = providerMap;
        // ReviewProvider repeats Provider's numbering, VELVIZO at 1 and TRIPADVISOR at 2.
        int[] reviewProviderMap = new int[ReviewProvider.values().length];
        try {
            reviewProviderMap[ReviewProvider.VELVIZO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reviewProviderMap[ReviewProvider.TRIPADVISOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$reviews$domain$models$ReviewProvider = reviewProviderMap;
        // Three cases, with UNKNOWN at 3; a Reviewer.Type constant beyond these three gets 0.
        int[] reviewerTypeMap = new int[Reviewer.Type.values().length];
        try {
            // Numbers are per table: Provider puts VELVIZO at 1, while Reviewer.Type puts
            // TRIPADVISOR at 1. A number never carries between tables.
            reviewerTypeMap[Reviewer.Type.TRIPADVISOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reviewerTypeMap[Reviewer.Type.VELVIZO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reviewerTypeMap[Reviewer.Type.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$viatorql$dtos$shared$Reviewer$Type = reviewerTypeMap;
        // Same numbering as the Reviewer.Type table, with UNKNOWN at 3.
        int[] reviewerInfoTypeMap = new int[ReviewerInfo.Type.values().length];
        try {
            reviewerInfoTypeMap[ReviewerInfo.Type.TRIPADVISOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reviewerInfoTypeMap[ReviewerInfo.Type.VELVIZO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reviewerInfoTypeMap[ReviewerInfo.Type.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$reviews$domain$models$ReviewerInfo$Type = reviewerInfoTypeMap;
        // RATING_1 to RATING_5 map to cases 1 to 5, so RATING_3 gives case 3.
        int[] ratingMap = new int[ReviewRating.values().length];
        try {
            ratingMap[ReviewRating.RATING_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ratingMap[ReviewRating.RATING_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ratingMap[ReviewRating.RATING_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ratingMap[ReviewRating.RATING_4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ratingMap[ReviewRating.RATING_5.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ReviewRating = ratingMap;
        // Built from ReportReason but stored in the field named for ReviewReportReason; the eight
        // reasons get cases 1 to 8 in the order written.
        int[] reportReasonMap = new int[ReportReason.values().length];
        try {
            reportReasonMap[ReportReason.PROFANE_EXPLICIT_HATE_SPEECH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reportReasonMap[ReportReason.PROMOTES_ILLEGAL_ACTIVITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reportReasonMap[ReportReason.BIASED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            reportReasonMap[ReportReason.CLOSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            reportReasonMap[ReportReason.WRONG_PRODUCT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            reportReasonMap[ReportReason.DUPLICATE_CONTENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            reportReasonMap[ReportReason.NOT_PERSONAL_EXPERIENCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            reportReasonMap[ReportReason.FALSE_MISLEADING_INFO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ReviewReportReason = reportReasonMap;
        // Two cases: the too-many-characters error is 1 and UNKNOWN is 2.
        int[] reportErrorMap = new int[ReviewReportError.values().length];
        try {
            reportErrorMap[ReviewReportError.FURTHER_INFORMATION_TOO_MANY_CHARACTERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reportErrorMap[ReviewReportError.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ReviewReportError = reportErrorMap;
    }
}
