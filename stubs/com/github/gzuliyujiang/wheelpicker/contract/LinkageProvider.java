// Stand-in for AndroidPicker (com.github.gzuliyujiang), which the registry does not serve: the data of linked wheels, each wheel's list following the choice on the wheels before it.
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

public interface LinkageProvider {
    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);

    boolean thirdLevelVisible();
}
