// Stand-in for the Stripe payments SDK's FinancialConnectionsSheetActivity: each method returns a tag naming itself.
package com.stripe.android.financialconnections;

public class FinancialConnectionsSheetActivity {
    public static Object n(FinancialConnectionsSheetActivity activity) { return "FinancialConnectionsSheetActivity.n"; }
}
