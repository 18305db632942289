package com.ixbevan.stars.galreto.ui.login;

// RegisterAct's password step: the password form of LoginPasswordSetAct (act_set_password), opened with FROM_ACT.
public class PswSetAct extends LoginPasswordSetAct {
}
