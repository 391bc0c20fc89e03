package com.lanrelor.rubik.user.event;

/**
 * The server accepted the form (sign-up, password, profile): the screen that sent it moves on.
 */
public class RegisterSuccessEvent {
}
