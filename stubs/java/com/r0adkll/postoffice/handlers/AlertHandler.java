// Working replacement of the PostOffice dialog library: what an alert's buttons call.
package com.r0adkll.postoffice.handlers;

public interface AlertHandler {
    void onAccept();

    void onDecline();
}
