/*
 * Accumulates payment parameters through chainable setters and renders them as a '?'-prefixed
 * query string via ViewUtils.toQueryString. The parameters are bank code, deposit amount, recharge
 * ids, session token, xc-tk and x-key. Although it sits in the response package, it implements the
 * request-side BaseInput contract.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response;

import java.util.HashMap;
import java.util.Map;

import app.common.ViewUtils;

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BaseInput;

public class BankPayOnline implements BaseInput {

    private Map<String, String> keyValuePair = new HashMap<>();

    public BankPayOnline setBankCode(String code){
        // A null or empty code adds no bankCode and leaves any earlier value in place. The other
        // setters store whatever they receive, null included.
        if(code != null && !code.isEmpty())
            keyValuePair.put("bankCode", code);
        return this;
    }

    public BankPayOnline setDepositMoney(String depositMoney){
        keyValuePair.put("depositMoney", depositMoney);
        return this;
    }

    public BankPayOnline setRechActId(String rechActId){
        keyValuePair.put("rechActId", rechActId);
        return this;
    }

    public BankPayOnline setRechCfgId(String rechCfgId){
        keyValuePair.put("rechCfgId", rechCfgId);
        return this;
    }

    public BankPayOnline setToken(String token){
        keyValuePair.put("x-session-token", token);
        return this;
    }


    public BankPayOnline setXctk(String xctk){
        keyValuePair.put("xc-tk", xctk);
        return this;
    }


    public BankPayOnline setXkey(String xkey){
        keyValuePair.put("x-key", xkey);
        return this;
    }


    @Override
    public String toUrlParamsFormat() {
        // Parameter order follows HashMap iteration and is therefore unspecified.
        return "?" + ViewUtils.toQueryString(keyValuePair);
    }
}
