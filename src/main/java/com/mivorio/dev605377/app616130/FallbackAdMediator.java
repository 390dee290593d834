/*
 * Picks the banner network to show and the one to try next when a network fails, using static
 * tables of share percentages and cumulative cutoffs. chooseNetwork splits 100 percent evenly over
 * the enabled entries, turns the shares into cutoffs and maps a random draw onto them.
 * tryNextFallbackNetwork then walks a fixed slot order after currentFallbackIndex and swaps the
 * failed view for the next network's layout. All state is static and shared by every instance;
 * networks are created lazily by the two getters and then receive forwarded activity lifecycle
 * calls.
 */
package com.mivorio.dev605377.app616130;

import android.app.Activity;
import android.view.View;

import java.util.Random;

public final class FallbackAdMediator implements AdFallbackListener
{
    // Enable/disable fallbacks
    private static final boolean fallbackEnabled = false;
    /**
     * Always true because of the || true term, so chooseNetwork makes its random draw whatever
     * fallbackEnabled holds.
     */
    private static final boolean percentagesEnabled = fallbackEnabled || true;

    // Percentages for each network - a value of -1 means initialization will compute the percentages
    private static int adMobPercentage = -1;
    private static int facebookPercentage = -1;
    private static int millennialPercentage = -1;
    private static int mobPartnerPercentage = -1;
    private static int adZerkPercentage = -1;
    private static int javascriptPercentage = -1;
    private static int leadBoltPercentage = -1;
    private static int adIQuityPercentage = -1;
    private static int amazonPercentage = -1;
    private static int samsungAdHubPercentage = -1;
    private static int appLovinPercentage = -1;
    private static int startAppPercentage = -1;
    private static int airpushPercentage = -1;
    private static int airpush360Percentage = -1;
    private static int staticPercentage = -1;

    // Percentage cutoffs for each network
    private static int adMobCutOff = -1;
    private static int facebookCutOff = -1;
    private static int millennialCutOff = -1;
    private static int mobPartnerCutOff = -1;
    private static int adZerkCutOff = -1;
    private static int javascriptCutOff = -1;
    private static int leadBoltCutOff = -1;
    private static int adIQuityCutOff = -1;
    private static int amazonCutOff = -1;
    private static int samsungAdHubCutOff = -1;
    private static int appLovinCutOff = -1;
    private static int startAppCutOff = -1;
    private static int airpushCutOff = -1;
    private static int airpush360CutOff = -1;
    private static int staticCutOff = -1;

    /**
     * Guards the cutoff rebuild in chooseNetwork; resetCutOffs clears it, and while it is false
     * the cutoffs are recomputed from the current shares on each call.
     */
    private static boolean cutOffsComputed = false;

    /**
     * Slot in the fallback order of the network last placed; 0 means the one from chooseNetwork or
     * resetFallbackIndex, and tryNextFallbackNetwork pre-increments it before searching.
     */
    private static int currentFallbackIndex;
    /**
     * Upper bound of the fallback slot search, fixed once at class load.
     */
    private static final int maxFallbackIndex;

    /**
     * When true, resetCutOffs clears the cutoffs; it also gates the getAdMobNetwork entry, which
     * counts as enabled only while this is false.
     */
    private static boolean resetPending;

    static
    {
        // Runs at class load with resetPending still false, so the count is 1 with the current
        // flags and the max gives 9; the floor of 9 keeps slot 5, the fallbackEnabled slot, inside
        // the search range whatever the count is.
        maxFallbackIndex=Math.max(countEnabledNetworks(), 9);
    }

    // Network objects
    private static AdMobNetwork admobNetwork;
    private static FacebookAdNetwork facebookNetwork;
    private static MillennialAdNetwork millennialNetwork;
    private static MobPartnerAdNetwork mobPartnerNetwork;
    private static AdZerkAdNetwork adZerkNetwork;
    private static JavascriptAdNetwork javascriptNetwork;
    private static LeadBoltAdNetwork leadBoltNetwork;
    private static NoSlideEffect genericNetwork;
    private static AmazonAdNetwork amazonNetwork;
    private static SamsungAdHubAdNetwork samsungAdHubNetwork;
    private static NullSlideView appLovinNetwork;
    private static StartAppAdNetwork startAppNetwork;
    private static AirpushAdNetwork airpushNetwork;
    private static AirpushAdNetwork360 airpush360Network;
    private static StaticAdNetwork staticNetwork;

    /**
     * Forwards the create event to each network object obtained so far, in a fixed order; a null
     * field means that network was never requested and is skipped.
     */
    static void dispatchCreate(final Activity activity)
    {
        if (admobNetwork != null)
        {
            admobNetwork.onCreate(activity);
        }

        if (facebookNetwork != null)
        {
            facebookNetwork.onCreate(activity);
        }

        if (millennialNetwork != null)
        {
            millennialNetwork.onCreate(activity);
        }

        if (mobPartnerNetwork != null)
        {
            mobPartnerNetwork.onCreate(activity);
        }

        if (adZerkNetwork != null)
        {
            adZerkNetwork.onCreate(activity);
        }

        if (javascriptNetwork != null)
        {
            javascriptNetwork.onCreate(activity);
        }

        if (leadBoltNetwork != null)
        {
            leadBoltNetwork.onCreate(activity);
        }

        if (genericNetwork != null)
        {
            genericNetwork.onCreate(activity);
        }

        if (amazonNetwork != null)
        {
            amazonNetwork.onCreate(activity);
        }

        if (samsungAdHubNetwork != null)
        {
            samsungAdHubNetwork.onCreate(activity);
        }

        if (appLovinNetwork != null)
        {
            appLovinNetwork.onCreate(activity);
        }

        if (startAppNetwork != null)
        {
            startAppNetwork.onCreate(activity);
        }

        if (airpushNetwork != null)
        {
            airpushNetwork.onCreate(activity);
        }

        if (airpush360Network != null)
        {
            airpush360Network.onCreate(activity);
        }

        if (staticNetwork != null)
        {
            staticNetwork.onCreate(activity);
        }
    }

    /**
     * Only when resetPending is set are all cutoffs returned to -1 and cutOffsComputed cleared, so
     * the next chooseNetwork rebuilds them; shares are left as they are.
     */
    static void resetCutOffs()
    {
        if (resetPending)
        {
            cutOffsComputed = false;

            adMobCutOff = -1;
            facebookCutOff = -1;
            millennialCutOff = -1;
            mobPartnerCutOff = -1;
            adZerkCutOff = -1;
            javascriptCutOff = -1;
            leadBoltCutOff = -1;
            adIQuityCutOff = -1;
            amazonCutOff = -1;
            samsungAdHubCutOff = -1;
            appLovinCutOff = -1;
            startAppCutOff = -1;
            airpushCutOff = -1;
            airpush360CutOff = -1;
            staticCutOff = -1;
        }

        // Cleared on every call, so a second call in a row never clears the cutoffs, and the
        // getAdMobNetwork entry counts as enabled again.
        resetPending = false;
    }

    /**
     * Same null-checked forwarding as dispatchCreate, for the pause event.
     */
    static void dispatchPause(final Activity activity)
    {
        if (admobNetwork != null)
        {
            admobNetwork.onPause(activity);
        }

        if (facebookNetwork != null)
        {
            facebookNetwork.onPause(activity);
        }

        if (millennialNetwork != null)
        {
            millennialNetwork.onPause(activity);
        }

        if (mobPartnerNetwork != null)
        {
            mobPartnerNetwork.onPause(activity);
        }

        if (adZerkNetwork != null)
        {
            adZerkNetwork.onPause(activity);
        }

        if (javascriptNetwork != null)
        {
            javascriptNetwork.onPause(activity);
        }

        if (leadBoltNetwork != null)
        {
            leadBoltNetwork.onPause(activity);
        }

        if (genericNetwork != null)
        {
            genericNetwork.onPause(activity);
        }

        if (amazonNetwork != null)
        {
            amazonNetwork.onPause(activity);
        }

        if (samsungAdHubNetwork != null)
        {
            samsungAdHubNetwork.onPause(activity);
        }

        if (appLovinNetwork != null)
        {
            appLovinNetwork.onPause(activity);
        }

        if (startAppNetwork != null)
        {
            startAppNetwork.onPause(activity);
        }

        if (airpushNetwork != null)
        {
            airpushNetwork.onPause(activity);
        }

        if (airpush360Network != null)
        {
            airpush360Network.onPause(activity);
        }

        if (staticNetwork != null)
        {
            staticNetwork.onPause(activity);
        }
    }

    /**
     * Same forwarding for destroy; the network objects stay referenced afterwards, so a later
     * dispatchCreate reaches them again.
     */
    static void dispatchDestroy(final Activity activity)
    {
        if (admobNetwork != null)
        {
            admobNetwork.onDestroy(activity);
        }

        if (facebookNetwork != null)
        {
            facebookNetwork.onDestroy(activity);
        }

        if (millennialNetwork != null)
        {
            millennialNetwork.onDestroy(activity);
        }

        if (mobPartnerNetwork != null)
        {
            mobPartnerNetwork.onDestroy(activity);
        }

        if (adZerkNetwork != null)
        {
            adZerkNetwork.onDestroy(activity);
        }

        if (javascriptNetwork != null)
        {
            javascriptNetwork.onDestroy(activity);
        }

        if (leadBoltNetwork != null)
        {
            leadBoltNetwork.onDestroy(activity);
        }

        if (genericNetwork != null)
        {
            genericNetwork.onDestroy(activity);
        }

        if (amazonNetwork != null)
        {
            amazonNetwork.onDestroy(activity);
        }

        if (samsungAdHubNetwork != null)
        {
            samsungAdHubNetwork.onDestroy(activity);
        }

        if (appLovinNetwork != null)
        {
            appLovinNetwork.onDestroy(activity);
        }

        if (startAppNetwork != null)
        {
            startAppNetwork.onDestroy(activity);
        }

        if (airpushNetwork != null)
        {
            airpushNetwork.onDestroy(activity);
        }

        if (airpush360Network != null)
        {
            airpush360Network.onDestroy(activity);
        }

        if (staticNetwork != null)
        {
            staticNetwork.onDestroy(activity);
        }
    }

    /**
     * Counts one entry per gate, the resetPending check and the fallbackEnabled flag, giving 0, 1
     * or 2; with the current constants and resetPending false it is 1.
     */
    private static int countEnabledNetworks()
    {
        int networkCount = 0;

        if (!resetPending)
        {
            networkCount++;
        }

        if (fallbackEnabled)
        {
            networkCount++;

        }

        return networkCount;
    }

    static void verifyNetworks()
    {
        if (admobNetwork != null)
        {
            final AdMobNetwork network = admobNetwork;
        }

        if (facebookNetwork != null)
        {
            final FacebookAdNetwork network = facebookNetwork;
        }

        if (millennialNetwork != null)
        {
            final MillennialAdNetwork network = millennialNetwork;
        }

        if (mobPartnerNetwork != null)
        {
            final MobPartnerAdNetwork network = mobPartnerNetwork;
        }

        if (adZerkNetwork != null)
        {
            final AdZerkAdNetwork network = adZerkNetwork;
        }

        if (javascriptNetwork != null)
        {
            final JavascriptAdNetwork network = javascriptNetwork;
        }

        if (leadBoltNetwork != null)
        {
            final LeadBoltAdNetwork network = leadBoltNetwork;
        }

        if (genericNetwork != null)
        {
            final NoSlideEffect network = genericNetwork;
        }

        if (amazonNetwork != null)
        {
            final AmazonAdNetwork network = amazonNetwork;
        }

        if (samsungAdHubNetwork != null)
        {
            final SamsungAdHubAdNetwork network = samsungAdHubNetwork;
        }

        if (appLovinNetwork != null)
        {
            final NullSlideView network = appLovinNetwork;
        }

        if (startAppNetwork != null)
        {
            final StartAppAdNetwork network = startAppNetwork;
        }

        if (airpushNetwork != null)
        {
            final AirpushAdNetwork network = airpushNetwork;
        }

        if (airpush360Network != null)
        {
            final AirpushAdNetwork360 network = airpush360Network;
        }

        if (staticNetwork != null)
        {
            final StaticAdNetwork network = staticNetwork;
        }
    }

    static void verifyNetworksOnPause()
    {
        if (admobNetwork != null)
        {
            final AdMobNetwork network = admobNetwork;
        }

        if (facebookNetwork != null)
        {
            final FacebookAdNetwork network = facebookNetwork;
        }

        if (millennialNetwork != null)
        {
            final MillennialAdNetwork network = millennialNetwork;
        }

        if (mobPartnerNetwork != null)
        {
            final MobPartnerAdNetwork network = mobPartnerNetwork;
        }

        if (adZerkNetwork != null)
        {
            final AdZerkAdNetwork network = adZerkNetwork;
        }

        if (javascriptNetwork != null)
        {
            final JavascriptAdNetwork network = javascriptNetwork;
        }

        if (leadBoltNetwork != null)
        {
            final LeadBoltAdNetwork network = leadBoltNetwork;
        }

        if (genericNetwork != null)
        {
            final NoSlideEffect network = genericNetwork;
        }

        if (amazonNetwork != null)
        {
            final AmazonAdNetwork network = amazonNetwork;
        }

        if (samsungAdHubNetwork != null)
        {
            final SamsungAdHubAdNetwork network = samsungAdHubNetwork;
        }

        if (appLovinNetwork != null)
        {
            final NullSlideView network = appLovinNetwork;
        }

        if (startAppNetwork != null)
        {
            final StartAppAdNetwork network = startAppNetwork;
        }

        if (airpushNetwork != null)
        {
            final AirpushAdNetwork network = airpushNetwork;
        }

        if (airpush360Network != null)
        {
            final AirpushAdNetwork360 network = airpush360Network;
        }

        if (staticNetwork != null)
        {
            final StaticAdNetwork network = staticNetwork;
        }
    }

    /**
     * Going back to 0 makes the next tryNextFallbackNetwork start its search at slot 1.
     */
    @Override
    final public void resetFallbackIndex()
    {
        currentFallbackIndex = 0;
    }

    @Override
    final public void tryNextFallbackNetwork(final Activity activity, final View view)
    {
        // With no view to replace nothing happens, and currentFallbackIndex is not advanced.
        if (view != null)
        {
            SlideInBanner newNetwork = null;

            // The pre-increment advances currentFallbackIndex even when no slot matches. Example
            // with the current flags: after chooseNetwork sets 0, the first call lands on slot 1;
            // the second starts at 2, finds no slot up to 9 and places nothing.
            for (int nextNetworkIndex = ++currentFallbackIndex; nextNetworkIndex <= maxFallbackIndex; nextNetworkIndex++)
            {
                // Slot 1 is the getAdMobNetwork entry, taken only while resetPending is false.
                if (!resetPending && nextNetworkIndex == 1)
                {
                    currentFallbackIndex = nextNetworkIndex;

                    newNetwork = getAdMobNetwork();

                    break;
                }

                // Slot 5 is the getLeadBoltNetwork entry, reachable only when fallbackEnabled is
                // true; the other slots up to 9 have no network and are passed over.
                if (fallbackEnabled && nextNetworkIndex == 5)
                {
                    currentFallbackIndex = nextNetworkIndex;

                    newNetwork = getLeadBoltNetwork();

                    break;
                }
            }

            // The network reports back to this mediator and starts as not shown; getters return
            // the cached instance, so these fields are reset on an object that may have been used
            // before.
            if (newNetwork != null)
            {
                newNetwork.slideListener = this;
                newNetwork.shown = false;
            }

            if (newNetwork != null)
            {
                // The old view is replaced with the network's layout; if that yields null the
                // network is left unprepared, though its slot is already recorded.
                View newView = ViewReplacer.replaceWithLayout(view, newNetwork.getLayoutId());

                if (newView != null)
                {
                    newNetwork.prepareView(activity, newView);
                }
            }
        }
    }

    /**
     * Creates the network on first use and returns the same static instance afterwards, which also
     * makes it visible to the dispatch methods.
     */
    private static SlideInBanner getAdMobNetwork()
    {
        if (admobNetwork == null)
        {
            admobNetwork = new AdMobNetwork();
        }

        return admobNetwork;
    }

    /**
     * Same lazy creation, for leadBoltNetwork.
     */
    private static SlideInBanner getLeadBoltNetwork()
    {
        if (leadBoltNetwork == null)
        {
            leadBoltNetwork = new LeadBoltAdNetwork();
        }

        return leadBoltNetwork;
    }

    static void onFallbacksExhausted()
    {
    }

    /**
     * Returns the primary network by weighted random choice, or null when no entry is enabled.
     */
    public final SlideInBanner chooseNetwork()
    {
        SlideInBanner slider = null;

        if (percentagesEnabled)
        {
            // Generate a random percentage from the range 0-99
            Random generator = new Random();
            // A new Random per call; the draw is 0 to 99 inclusive and is compared against the
            // cutoffs below.
            int netPercent = generator.nextInt(100);

            int percentSum = 0;

            int enabledNetCount = FallbackAdMediator.countEnabledNetworks();

            // Sums the stored shares of the enabled entries; while shares are still -1 the sum
            // cannot be 100, which forces the even split.
            if (!resetPending)
            {
                percentSum += FallbackAdMediator.adMobPercentage;
            }

            if (FallbackAdMediator.fallbackEnabled)
            {
                percentSum += FallbackAdMediator.leadBoltPercentage;
            }

            // A share table that already adds up to 100 is kept as it is.
            if (percentSum != 100)
            {
                // Compute percentages for each network in an equal manner
                if (enabledNetCount > 0)
                {
                    // The remainder goes to the first enabled entry. Example with both entries
                    // enabled: 100 / 2 = 50 and 100 % 2 = 0, so each gets 50; with one entry it
                    // gets 100.
                    int percentRemainder = 100 % enabledNetCount;

                    final int percentQuotient;

                    if (enabledNetCount != 1)
                    {
                        percentQuotient = 100 / enabledNetCount;
                    }
                    else
                    {
                        percentQuotient = 100;
                    }

                    if (!resetPending)
                    {
                        FallbackAdMediator.adMobPercentage =percentQuotient + percentRemainder;

                        // Zeroing the remainder after the first entry keeps the total at exactly
                        // 100.
                        percentRemainder = 0;
                    }

                    if (FallbackAdMediator.fallbackEnabled)
                    {
                        FallbackAdMediator.leadBoltPercentage =percentQuotient + percentRemainder;

                    }
                }
            }

            // Cutoffs are cumulative upper bounds, each its own share plus the previous cutoff:
            // shares of 50 and 50 give cutoffs 50 and 100; the getAdMobNetwork entry alone gives
            // 100.
            if (!FallbackAdMediator.cutOffsComputed)
            {
                int percentCutOff = 0;

                if (!resetPending)
                {
                    FallbackAdMediator.adMobCutOff = FallbackAdMediator.adMobPercentage + percentCutOff;

                    percentCutOff = FallbackAdMediator.adMobCutOff;
                }

                if (FallbackAdMediator.fallbackEnabled)
                {
                    FallbackAdMediator.leadBoltCutOff = FallbackAdMediator.leadBoltPercentage + percentCutOff;

                    percentCutOff = FallbackAdMediator.leadBoltCutOff;
                }
            }

            // The first cutoff above the draw wins. Example: a draw of 73 with cutoffs 50 and 100
            // fails the first test and selects the getLeadBoltNetwork entry; any draw below 50
            // selects getAdMobNetwork. An entry whose gate is off is skipped even if its cutoff is
            // still set.
            if (!resetPending && netPercent < FallbackAdMediator.adMobCutOff)
            {
                slider = getAdMobNetwork();
            }
            else if (fallbackEnabled && netPercent < FallbackAdMediator.leadBoltCutOff)
            {
                slider = getLeadBoltNetwork();
            }

            // Choosing a network starts a new fallback sequence, so the next
            // tryNextFallbackNetwork tries slot 1 first.
            if (slider != null)
            {
                slider.slideListener = this;
                slider.shown = false;

                currentFallbackIndex = 0;
            }
        }

        return slider;
    }
}
