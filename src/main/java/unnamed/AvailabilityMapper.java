/*
 * Turns availability response pieces into view data. Cancellation and rnpl texts become labelled
 * inclusion entries, an extra-charges summary becomes totals with a fee breakdown, passenger price
 * lines become summary items, and a cutoff time becomes whole hours. The methods are static and
 * share no state, each reading only its arguments.
 */
package unnamed;

import com.velvizo.android.common.Money;
import com.velvizo.android.common.paxmix.AgeBandType;
import com.velvizo.android.viatorql.dtos.availability.ExtraChargesItem;
import com.velvizo.android.viatorql.dtos.availability.ExtraChargesPrice;
import com.velvizo.android.viatorql.dtos.availability.ExtraChargesSummary;
import com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public abstract class AvailabilityMapper {
    /**
     * Returns up to two entries, the policy first and then str, or an empty list when neither
     * qualifies.
     */
    public static final List<RnplInclusion> toCancellationPolicies(DetailedAvailabilityResponse.CancellationPolicy cancellationPolicy, String str) {
        RnplInclusion policyInclusion;
        RnplInclusion rnplInclusion;
        if (cancellationPolicy != null) {
            // A NON_REFUNDABLE policy, or one with empty text, produces no entry.
            if (cancellationPolicy.getType() == CancellationPolicyType3.NON_REFUNDABLE || cancellationPolicy.getText().length() <= 0) {
                cancellationPolicy = null;
            }
            if (cancellationPolicy == null) {
                policyInclusion = null;
            } else {
                PolicyKind policyKind;
                switch (cancellationPolicy.getType()) {
                    case FREE_CANCELLATION:
                        policyKind = PolicyKind.FREE_CANCELLATION;
                        break;
                    case NON_REFUNDABLE:
                        policyKind = PolicyKind.NON_REFUNDABLE;
                        break;
                    case PARTIALLY_REFUNDABLE:
                        policyKind = PolicyKind.PARTIALLY_REFUNDABLE;
                        break;
                    default:
                        // A policy type outside the three listed throws.
                        throw new NoWhenBranchMatchedException();
                }
                String value = policyKind.getValue();
                // Pairs the policy text with a title key built from the kind's value.
                policyInclusion = new RnplInclusion(cancellationPolicy.getText(), PayloadUtils.concatStrings(value, "type", "tourgradepicker_card_lbl_", value, "_policy_title"));
            }
        } else {
            policyInclusion = null;
        }
        if (str != null) {
            // An empty string is treated the same as null.
            if (str.length() <= 0) {
                str = null;
            }
            if (str == null) {
                rnplInclusion = null;
            } else {
                String value = PolicyKind.RNPL.getValue();
                rnplInclusion = new RnplInclusion(str, PayloadUtils.concatStrings(value, "type", "tourgradepicker_card_lbl_", value, "_policy_title"));
            }
        } else {
            rnplInclusion = null;
        }
        // listOfNotNull drops whichever entries are missing.
        return CollectionsKt.listOfNotNull(new RnplInclusion[]{policyInclusion, rnplInclusion});
    }

    /**
     * Adds the extra-charges amount to price and, when given, to originalPrice, using the extra's
     * currency for all three sums; for example, price 50 plus extras 7.5 gives a total of 57.5,
     * and price's own currency is not read.
     */
    public static final ExtraChargesViewData toExtraChargesSummary(ExtraChargesSummary extraChargesSummary, Money price, Money originalPrice) {
        boolean visible = extraChargesSummary.getVisible();
        ExtraChargesPrice totalPrice = extraChargesSummary.getTotalPriceInTargetCurrency();
        String currency = totalPrice.getCurrency();
        Money extraTotal = new Money(totalPrice.getAmount(), currency);
        double amount = totalPrice.getAmount();
        Money total = new Money(price.getAmount() + amount, currency);
        Money originalTotal = originalPrice != null ? new Money(originalPrice.getAmount() + amount, currency) : null;
        // Fee texts are joined with a blank line between them.
        String feesText = String.join("\n\n", extraChargesSummary.getInDestinationFeesText());
        Iterable<ExtraChargesItem> items = extraChargesSummary.getItems();
        ArrayList lines = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ExtraChargesItem extraChargesItem : items) {
            String name = extraChargesItem.getName();
            // The unit count is narrowed to an int.
            int units = (int) extraChargesItem.getNumberOfUnits();
            ExtraChargesPrice extraChargesPrice = extraChargesItem.getPriceInTargetCurrency();
            Double amountPerUnit = extraChargesPrice.getAmountPerUnit();
            // A missing per-unit amount is shown as 0 in the item's currency.
            Money unitPrice = new Money(amountPerUnit != null ? amountPerUnit.doubleValue() : 0.0d, extraChargesPrice.getCurrency());
            String overrideName = extraChargesItem.getOverrideName();
            if (overrideName != null) {
                // An override name is added in parentheses, so "Parking" with "Shuttle" becomes
                // "Parking (Shuttle)".
                String labelled = name + " (" + overrideName + ")";
                if (labelled != null) {
                    name = labelled;
                }
            }
            lines.add(new FeesBreakdownLine(name, units, unitPrice));
        }
        return new ExtraChargesViewData(visible, extraTotal, total, originalTotal, feesText, lines);
    }

    public static final ArrayList toPaxList(List<AgeBandPriceLine> paxList, boolean groupByAgeBand) {
        // Output order follows this sort, both with and without grouping.
        List<AgeBandPriceLine> sortedLines = CollectionsKt.sortedWith(paxList, new PairSortComparator(9));
        // Without grouping, each line becomes its own item, unchanged.
        if (!groupByAgeBand) {
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedLines, 10));
            for (AgeBandPriceLine ageBandPriceLine : sortedLines) {
                items.add(new PaxSummaryItem(ageBandPriceLine.getType(), ageBandPriceLine.getCount(), ageBandPriceLine.getPrice()));
            }
            return items;
        }
        // LinkedHashMap keeps the band types in the order they first appear in the sorted list.
        LinkedHashMap<AgeBandType, List<AgeBandPriceLine>> groups = new LinkedHashMap<>();
        for (AgeBandPriceLine line : sortedLines) {
            AgeBandType ageBandType = line.getType();
            List<AgeBandPriceLine> group = groups.get(ageBandType);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(ageBandType, group);
            }
            group.add(line);
        }
        ArrayList items = new ArrayList();
        for (Map.Entry<AgeBandType, List<AgeBandPriceLine>> entry : groups.entrySet()) {
            AgeBandType ageBandType = entry.getKey();
            // Sums the counts of every line in the band.
            int totalCount = 0;
            for (AgeBandPriceLine line : entry.getValue()) {
                totalCount += line.getCount();
            }
            // Each age band is shown with its highest price.
            Iterator<AgeBandPriceLine> it = entry.getValue().iterator();
            AgeBandPriceLine highest = it.hasNext() ? it.next() : null;
            if (it.hasNext()) {
                double highestAmount = highest.getPrice().getAmount();
                do {
                    AgeBandPriceLine candidate = it.next();
                    double candidateAmount = candidate.getPrice().getAmount();
                    // Only a strictly higher amount replaces the current one, so on ties the
                    // earlier line wins; prices 30, 45, 45 keep the first 45.
                    if (Double.compare(highestAmount, candidateAmount) < 0) {
                        highest = candidate;
                        highestAmount = candidateAmount;
                    }
                } while (it.hasNext());
            }
            // Every group holds at least one line, so highest is never null here.
            items.addAll(CollectionsKt.listOf(new PaxSummaryItem(ageBandType, totalCount, highest.getPrice())));
        }
        return items;
    }

    /**
     * Returns null for a null time; otherwise it pairs the time with whole hours from 0 to 48, or
     * gives null for both when the time has passed or lies 49 or more hours away.
     */
    public static final BookingCutOffData toTimeSlot(OffsetDateTime offsetDateTime) {
        Integer hours;
        if (offsetDateTime != null) {
            int minutes = DateFormatter.minutesUntilInZone(offsetDateTime, null, 6);
            if (minutes >= 0) {
                // toHours truncates, so 119 minutes gives 1 hour and 2940 minutes gives 49, which
                // is rejected.
                int wholeHours = (int) TimeUnit.MINUTES.toHours(minutes);
                hours = wholeHours;
                if (wholeHours < 0 || wholeHours >= 49) {
                    hours = null;
                }
            } else {
                hours = null;
            }
            return new BookingCutOffData(hours == null ? null : offsetDateTime, hours);
        }
        return null;
    }
}
