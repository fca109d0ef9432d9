package com.company.altarball.base;

import java.io.Serializable;

/**
 * Common parent of the response beans. It declares no fields: Gson refuses a class whose parent
 * declares a field of the same name, and the subclasses declare status and msg themselves.
 */
public class BaseBean implements Serializable {
}
