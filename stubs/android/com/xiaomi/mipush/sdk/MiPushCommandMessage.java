// Stand-in for the Xiaomi push SDK (MiPush, com.xiaomi.mipush.sdk), a vendor download that is not served:
// the result of a command such as "register".
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MiPushCommandMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String command;
    private long resultCode;
    private String reason;
    private String category;
    private List<String> commandArguments = new ArrayList<>();

    public String getCommand() { return command; }

    public void setCommand(String command) { this.command = command; }

    public long getResultCode() { return resultCode; }

    public void setResultCode(long resultCode) { this.resultCode = resultCode; }

    public String getReason() { return reason; }

    public void setReason(String reason) { this.reason = reason; }

    public String getCategory() { return category; }

    public void setCategory(String category) { this.category = category; }

    public List<String> getCommandArguments() { return commandArguments; }

    public void setCommandArguments(List<String> arguments) {
        commandArguments = arguments == null ? new ArrayList<>() : new ArrayList<>(arguments);
    }

    @Override
    public String toString() {
        return "command={" + command + "}, resultCode={" + resultCode + "}, reason={" + reason + "}, arguments="
                + commandArguments;
    }
}
