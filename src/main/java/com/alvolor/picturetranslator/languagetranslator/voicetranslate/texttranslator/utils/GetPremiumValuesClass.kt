/*
 * Fetches store prices for the three premium products through the Play Billing library and saves
 * them as display strings into MyPrefrences. initPremiumValues must run first: it builds the one
 * BillingClient that every query method shares, then starts the three public fetchers from a
 * background coroutine. Each fetcher opens a connection and, if setup succeeds, asks for the
 * details of one product id, then writes each returned price under a fixed preference key. On
 * disconnect it calls itself again while the activity is not finishing. The private Saved variants
 * repeat the same queries, log under a tag the caller gives and write the same keys, so the result
 * that arrives last decides the stored price.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils

import android.app.Activity
import android.util.Log
import androidx.annotation.NonNull

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the same text as the literal tag that the public fetchers log under. The Saved variants
 * log under their tag argument instead.
 */
private const val TAG = "_Get_Premium_Class"

class GetPremiumValuesClass {



        /**
         * Shared by all six query methods. If any of them runs before initPremiumValues, the
         * UninitializedPropertyAccessException is swallowed by that method's outer catch, so
         * nothing is fetched and no error appears.
         */
        lateinit var billingClient: BillingClient

        /**
         * Each call replaces billingClient with a new client and schedules the three price
         * queries. It returns at once, before any price has been stored.
         */
        fun initPremiumValues(activity: Activity) {

            // The purchase listener does nothing, so this client serves only price lookups, and
            // any purchase updates sent to it are dropped.
            billingClient = BillingClient.newBuilder(activity)
                .setListener { _, _ ->

                }
                .enablePendingPurchases().build()

            // Staggered queries so the connections do not overlap
            CoroutineScope(Dispatchers.IO).launch {

                // The delays add up: the monthly query starts about 200 ms after launch, the
                // annual one at 700 ms and the lifetime one at 1500 ms. Each fetcher returns as
                // soon as startConnection is called, so these waits space out connection attempts,
                // not finished queries.
                delay(200)
                // These literals hold the same ids as Links.MONTH_PREMIUM_KEY, ANNUAL_PREMIUM_KEY
                // and LIFE_TIME_PREMIUM_KEY. Renaming a product means changing both places.
                getMonthlyPrices(activity, "monthlysubscription")
                delay(500)
                getAnnualPrices(activity, "yearlysubscription")
                delay(800)
                getLifeTimePrices(activity, "onetimesubscribe")


            }

        }



        /**
         * Stores the monthly subscription price under SUBSCRIPTION_MONTHLY_VALUE. Unlike the other
         * fetchers, its setup callback has its own try, so an exception thrown while building or
         * sending the query is dropped inside the callback.
         */
        fun getMonthlyPrices(activity: Activity, monthlyKey: String) {

            // This try covers only the startConnection call itself. The listener methods run
            // later, outside it.
            try {
                // startConnection returns immediately, and the outcome arrives later through one
                // of the two listener methods below.
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(@NonNull billingResult: BillingResult) {
                        try {
                            // Any other setup result stores nothing and does not retry, so the
                            // preference keeps whatever value it held before.
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                // The query names exactly one product id with the subscription
                                // type. If no store product matches that id, the returned list is
                                // empty and nothing is saved.
                                val skuList = ArrayList<String>()
                                skuList.add(monthlyKey)
                                val params = SkuDetailsParams.newBuilder()
                                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                                // The result code passed to this callback is ignored. Only a null
                                // list is checked, and an empty list also stores nothing.
                                billingClient.querySkuDetailsAsync(
                                    params.build()
                                ) { _, skuDetailsList ->


                                    // Process the result.
                                    if (skuDetailsList != null) {
                                        // Only one id is requested, so at most one entry is
                                        // expected. If several came back, each would overwrite the
                                        // same key and the last one would stay.
                                        for (skuDetails in skuDetailsList) {
                                            // Only price is saved. The other fields are read just
                                            // for the log lines below.
                                            val item = skuDetails.sku
                                            // price is the store's formatted display string with
                                            // its currency sign, so it is saved as text ready to
                                            // show, not as a number.
                                            val price = skuDetails.price
                                            val description = skuDetails.description
                                            val currencyCode = skuDetails.priceCurrencyCode
                                            val title = skuDetails.title


                                            Log.d("_Get_Premium_Class", "Item Monthly:$item")
                                            Log.d("_Get_Premium_Class", "Price Monthly:$price")
                                            Log.d(
                                                "_Get_Premium_Class",
                                                "Description Monthly:$description"
                                            )
                                            Log.d(
                                                "_Get_Premium_Class",
                                                "Currency code Monthly:$currencyCode"
                                            )
                                            Log.d("_Get_Premium_Class", "Title Monthly:$title")
                                            Log.d(
                                                "_Get_Premium_Class",
                                                "Subscription Monthly:" + skuDetails.sku
                                            )


                                            // getMonthlySavedPrices writes this same key, so
                                            // readers see whichever of the two results came later.
                                            MyPrefrences.setPriceValue(
                                                activity,
                                                price,
                                                "SUBSCRIPTION_MONTHLY_VALUE"
                                            )

                                        }
                                    }

                                }


                            }
                        } catch (ignored: Exception) {

                        }

                    }

                    override fun onBillingServiceDisconnected() { // Reconnect while the activity is still alive
                        // Each disconnect starts a fresh startConnection with a new listener, with
                        // no delay and no attempt limit. The loop ends only once the activity is
                        // finishing.
                        if (!activity.isFinishing) {
                            getMonthlyPrices(activity, monthlyKey)
                        }

                    }
                })
            } catch (e: Exception) {
            }


        }


        /**
         * Stores the one-time product's price. It has no inner try, so an exception thrown inside
         * its setup callback is not caught by this method.
         */
        fun getLifeTimePrices(activity: Activity, lifeTimeKey: String) {

            try {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(@NonNull billingResult: BillingResult) {
                        // On a non-OK setup nothing is queried, and the lifetime key keeps its
                        // earlier value.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            val skuList = ArrayList<String>()
                            skuList.add(lifeTimeKey)
                            val params = SkuDetailsParams.newBuilder()
                            // INAPP because this id is queried as a one-time product. Every other
                            // fetcher except getLifeTimeSavedPrices uses SUBS.
                            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                            // The result code is ignored here too: a null or empty list simply
                            // stores nothing.
                            billingClient.querySkuDetailsAsync(
                                params.build()
                            ) { _, skuDetailsList ->


                                // Process the result.
                                if (skuDetailsList != null) {
                                    for (skuDetails in skuDetailsList) {
                                        val item = skuDetails.sku
                                        val price = skuDetails.price
                                        val description = skuDetails.description
                                        val currencyCode = skuDetails.priceCurrencyCode
                                        val title = skuDetails.title


                                        Log.d("_Get_Premium_Class", "Item LifeTime:$item")
                                        Log.d("_Get_Premium_Class", "Price LifeTime:$price")
                                        Log.d(
                                            "_Get_Premium_Class",
                                            "Description LifeTime:$description"
                                        )
                                        Log.d(
                                            "_Get_Premium_Class",
                                            "Currency code LifeTime:$currencyCode"
                                        )
                                        Log.d("_Get_Premium_Class", "Title LifeTime:$title")
                                        Log.d(
                                            "_Get_Premium_Class",
                                            "Subscription LifeTime:" + skuDetails.sku
                                        )



                                        // The lifetime price goes under the key that
                                        // PremiumActivity shows on the plan that buys this
                                        // product; getLifeTimeSavedPrices writes it too.
                                        MyPrefrences.setPriceValue(
                                            activity,
                                            price,
                                            "SUBSCRIPTION_ANNUAL_VALUE"
                                        )
                                    }
                                }

                            }


                        }
                    }

                    override fun onBillingServiceDisconnected() { // Reconnect while the activity is still alive
                        if (!activity.isFinishing) {
                            getLifeTimePrices(activity, lifeTimeKey)
                        }

                    }
                })
            } catch (e: Exception) {
            }


        }


        /**
         * Queries the annual subscription price for annualKey and stores it under
         * SUBSCRIPTION_THIRD_MONTHLY_VALUE, the key PremiumActivity shows on the plan that buys it.
         * It also logs the setup response code before the OK check, so failed setups show up in
         * the log.
         */
        fun getAnnualPrices(activity: Activity, annualKey: String) {

            try {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(@NonNull billingResult: BillingResult) {
                        Log.d(
                            "_Get_Premium_Class",
                            "onBillingSetupFinished: Start-------------------" + billingResult.responseCode
                        )
                        // Only an OK setup goes on to the query. Other codes stop after the log
                        // line above.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            Log.d("_Get_Premium_Class", "onBillingSetupFinished: okay")
                            val skuList = ArrayList<String>()
                            skuList.add(annualKey)
                            val params = SkuDetailsParams.newBuilder()
                            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                            // This callback can run long after the coroutine in initPremiumValues
                            // has moved on, so the three stores may finish in any order.
                            billingClient.querySkuDetailsAsync(
                                params.build()
                            ) { _, skuDetailsList ->


                                // Process the result.
                                if (skuDetailsList != null) {
                                    for (skuDetails in skuDetailsList) {
                                        val item = skuDetails.sku
                                        val price = skuDetails.price
                                        val description = skuDetails.description
                                        val currencyCode = skuDetails.priceCurrencyCode
                                        val title = skuDetails.title


                                        Log.d("_Get_Premium_Class", "Item Annual Price:$item")
                                        Log.d("_Get_Premium_Class", "Annual Price:$price")
                                        Log.d(
                                            "_Get_Premium_Class",
                                            "Description Annual Price:$description"
                                        )
                                        Log.d(
                                            "_Get_Premium_Class",
                                            "Currency code Annual Price:$currencyCode"
                                        )
                                        Log.d("_Get_Premium_Class", "Title Annual Price:$title")


                                        // SUBSCRIPTION_ANNUAL_VALUE already holds the lifetime
                                        // price, so code that wants the annual price must read
                                        // this key.
                                        MyPrefrences.setPriceValue(
                                            activity,
                                            price,
                                            "SUBSCRIPTION_THIRD_MONTHLY_VALUE"
                                        )
                                    }
                                }

                            }


                        }
                    }

                    override fun onBillingServiceDisconnected() { // Reconnect while the activity is still alive
                        if (!activity.isFinishing) {
                            getAnnualPrices(activity, annualKey)
                        }

                    }
                })
            } catch (e: Exception) {
            }


        }


        /**
         * Same query and key as getMonthlyPrices, but it logs under the caller's tag and has no
         * inner try around its setup callback, so an exception there is not caught here.
         */
        private fun getMonthlySavedPrices(activity: Activity, monthlyKey: String, tag: String) {

            try {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(@NonNull billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            val skuList = ArrayList<String>()
                            skuList.add(monthlyKey)
                            val params = SkuDetailsParams.newBuilder()
                            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                            billingClient.querySkuDetailsAsync(
                                params.build()
                            ) { _, skuDetailsList ->


                                // Process the result.
                                if (skuDetailsList != null) {
                                    for (skuDetails in skuDetailsList) {
                                        val item = skuDetails.sku
                                        val price = skuDetails.price
                                        val description = skuDetails.description
                                        val currencyCode = skuDetails.priceCurrencyCode
                                        val title = skuDetails.title


                                        // Log lines here use the tag argument, not TAG, so the log
                                        // filter that finds them depends on the caller.
                                        Log.d(tag, "Item Saved Monthly:$item")
                                        Log.d(tag, "Price Saved Monthly:$price")
                                        Log.d(
                                            tag,
                                            "Description Saved Monthly:$description"
                                        )
                                        Log.d(
                                            tag,
                                            "Currency code Saved Monthly:$currencyCode"
                                        )
                                        Log.d(tag, "Title Saved Monthly:$title")
                                        Log.d(
                                            tag,
                                            "Subscription Saved Monthly:" + skuDetails.sku
                                        )


                                        MyPrefrences.setPriceValue(
                                            activity,
                                            price,
                                            "SUBSCRIPTION_MONTHLY_VALUE"
                                        )
                                    }
                                }

                            }


                        }
                    }

                    override fun onBillingServiceDisconnected() { // Reconnect while the activity is still alive
                        if (!activity.isFinishing) {
                            // The tag is passed on, so logs after a reconnect stay under the same
                            // tag.
                            getMonthlySavedPrices(activity, monthlyKey, tag)
                        }

                    }
                })
            } catch (e: Exception) {
            }


        }


        /**
         * Same query as getLifeTimePrices, INAPP type included, logging under the caller's tag. It
         * overwrites SUBSCRIPTION_ANNUAL_VALUE.
         */
        private fun getLifeTimeSavedPrices(activity: Activity, lifeTimeKey: String, tag: String) {

            try {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(@NonNull billingResult: BillingResult) {
                        // On a non-OK setup there is no query and no retry, so
                        // SUBSCRIPTION_ANNUAL_VALUE keeps what was stored before.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            val skuList = ArrayList<String>()
                            skuList.add(lifeTimeKey)
                            val params = SkuDetailsParams.newBuilder()
                            // INAPP, the same type getLifeTimePrices uses for this product id.
                            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                            billingClient.querySkuDetailsAsync(
                                params.build()
                            ) { _, skuDetailsList ->


                                // Process the result.
                                if (skuDetailsList != null) {
                                    for (skuDetails in skuDetailsList) {
                                        val item = skuDetails.sku
                                        val price = skuDetails.price
                                        val description = skuDetails.description
                                        val currencyCode = skuDetails.priceCurrencyCode
                                        val title = skuDetails.title


                                        Log.d(tag, "Item LifeTime Saved:$item")
                                        Log.d(tag, "Price Monthly LifeTime Saved:$price")
                                        Log.d(
                                            tag,
                                            "Description LifeTime Saved:$description"
                                        )
                                        Log.d(
                                            tag,
                                            "Currency code LifeTime Saved:$currencyCode"
                                        )
                                        Log.d(tag, "Title LifeTime Saved:$title")
                                        Log.d(
                                            tag,
                                            "Subscription LifeTime Saved:" + skuDetails.sku
                                        )


                                        MyPrefrences.setPriceValue(
                                            activity,
                                            price,
                                            "SUBSCRIPTION_ANNUAL_VALUE"
                                        )
                                    }
                                }

                            }


                        }
                    }

                    override fun onBillingServiceDisconnected() { // Reconnect while the activity is still alive
                        if (!activity.isFinishing) {
                            getLifeTimeSavedPrices(activity, lifeTimeKey, tag)
                        }

                    }
                })
            } catch (e: Exception) {
            }


        }

        /**
         * Same query as getAnnualPrices, logging under the caller's tag. It overwrites
         * SUBSCRIPTION_THIRD_MONTHLY_VALUE.
         */
        private fun getAnnualSavedPrices(activity: Activity, annualKey: String, tag: String) {

            try {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(@NonNull billingResult: BillingResult) {
                        // A non-OK setup leaves SUBSCRIPTION_THIRD_MONTHLY_VALUE unchanged.
                        // Retries happen only on disconnects, not on failed setups.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            val skuList = ArrayList<String>()
                            skuList.add(annualKey)
                            val params = SkuDetailsParams.newBuilder()
                            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                            billingClient.querySkuDetailsAsync(
                                params.build()
                            ) { _, skuDetailsList ->


                                // Process the result.
                                if (skuDetailsList != null) {
                                    for (skuDetails in skuDetailsList) {
                                        val item = skuDetails.sku
                                        val price = skuDetails.price
                                        val description = skuDetails.description
                                        val currencyCode = skuDetails.priceCurrencyCode
                                        val title = skuDetails.title


                                        // Logs under the tag argument. Unlike getAnnualPrices,
                                        // this method logs nothing for the setup response code.
                                        Log.d(tag, "Item Annual Saved:$item")
                                        Log.d(tag, "Annual Saved Price:$price")
                                        Log.d(
                                            tag,
                                            "Description Annual Saved:$description"
                                        )
                                        Log.d(
                                            tag,
                                            "Currency code Annual Saved:$currencyCode"
                                        )
                                        Log.d(tag, "Title Annual Saved:$title")


                                        MyPrefrences.setPriceValue(
                                            activity,
                                            price,
                                            "SUBSCRIPTION_THIRD_MONTHLY_VALUE"
                                        )
                                    }
                                }

                            }


                        }
                    }

                    override fun onBillingServiceDisconnected() { // Reconnect while the activity is still alive
                        // Retries with the same id and tag, but only while the activity is not
                        // finishing.
                        if (!activity.isFinishing) {
                            getAnnualSavedPrices(activity, annualKey, tag)
                        }

                    }
                })
            } catch (e: Exception) {
            }


        }

    }
