/*
 * Callback that reports, as one boolean, whether input matches a rule.
 */
package com.selmedor.flashgordon.controller.listener.extendeditview;

/**
 *   判断是否符合规则
 */

public interface RegexCorrectListener {

    void isRegexCorrect(boolean isCorrect);
}
