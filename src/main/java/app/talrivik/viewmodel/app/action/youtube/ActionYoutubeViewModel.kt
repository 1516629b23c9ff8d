package app.talrivik.viewmodel.app.action.youtube

import androidx.lifecycle.MutableLiveData

import app.talrivik.data.YoutubeRepository
import app.talrivik.models.youtube.YoutubeModel
import app.talrivik.ui.app.action.youtube.ActionYoutubeNavigator
import app.talrivik.viewmodel.app._base.BaseAppViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class ActionYoutubeViewModel(
    private val mRepository: YoutubeRepository
) : BaseAppViewModel<ActionYoutubeNavigator>() {

    val dataSource: MutableLiveData<ArrayList<YoutubeModel>> = MutableLiveData()
    private val dataList: ArrayList<YoutubeModel> = arrayListOf()


    /**
     * Load data from API
     */
    fun onFetchDataFromApi(playlistId: String) {
        compositeDisposable.add(
            mRepository.fetchYoutubeFromApi(playlistId)
                .timeout(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Every emission is appended to one shared list, and that same list is
                        // posted again. Repeated fetches add to the list rather than replace it.
                        dataList.add(it)
                        dataSource.postValue(dataList)
                    }, {
                        // A failed fetch posts the list as it is, so the screen stops waiting.
                        dataSource.postValue(dataList)
                    }, {
                        // Runs only on normal completion, so an error or timeout never triggers a
                        // refresh. The repository completes a failed fetch with no model, so the
                        // list is posted here too and the screen stops waiting.
                        dataSource.postValue(dataList)
                        getNavigator().refresh()
                    }
                )
        )
    }

}
