/*
 * A predicate over Sentry integrations that is true only for TempSensorBreadcrumbsIntegration;
 * SentryHelper passes it to removeAll so that integration is removed before Sentry starts.
 */
package com.jz.jxzxzk.common.helper

import io.sentry.Integration
import io.sentry.android.core.TempSensorBreadcrumbsIntegration

object TempSensorBreadcrumbFilter : Function1<Integration, Boolean> {
    override fun invoke(integration: Integration): Boolean {
        return integration is TempSensorBreadcrumbsIntegration
    }
}
