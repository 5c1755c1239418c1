/*
 * Carries a result code and message together with a list of accounts, which starts empty and grows
 * through add and addAll.
 */
package com.wa.sdk.user.model;

import com.wa.sdk.common.model.WAResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WAAccountResult extends WAResult {

    private List<WAAccount> accounts = new ArrayList<>();

    public WAAccountResult(){
    }

    public WAAccountResult(int code, String msg) {
        super(code, msg);
    }

    public void add(WAAccount account) {
        // Null accounts are dropped, so add never inserts null.
        if (null == account) {
            return;
        }
        accounts.add(account);
    }

    public void addAll(Collection<WAAccount> accounts) {
        // Null or empty collections are skipped without touching the list.
        if (null == accounts || accounts.isEmpty()) {
            return;
        }
        this.accounts.addAll(accounts);
    }

    /**
     * Returns the held list itself, so caller changes show up here.
     */
    public List<WAAccount> getAccounts() {
        return accounts;
    }

    /**
     * Replaces the held reference; later add calls write into this list.
     */
    public void setAccounts(List<WAAccount> boundAccounts) {
        this.accounts = boundAccounts;
    }

    @Override
    public String toString() {
        return "GhwAccountResult{" +
                "accounts=" + accounts +
                "} " + super.toString();
    }
}
